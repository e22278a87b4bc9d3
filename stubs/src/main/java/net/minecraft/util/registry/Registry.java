// Stand-in for Minecraft: the game's registries of villager types and professions.
package net.minecraft.util.registry;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.villager.IVillagerType;
import net.minecraft.util.ResourceLocation;

public abstract class Registry<T> {
    public static final DefaultedRegistry<IVillagerType> field_218369_K = new DefaultedRegistry<>("plains");
    public static final DefaultedRegistry<VillagerProfession> field_218370_L = new DefaultedRegistry<>("none");

    static {
        for (IVillagerType type : new IVillagerType[] {IVillagerType.field_221173_a, IVillagerType.field_221174_b, IVillagerType.field_221175_c,
                IVillagerType.field_221176_d, IVillagerType.field_221177_e, IVillagerType.field_221178_f, IVillagerType.field_221179_g}) {
            field_218369_K.register(new ResourceLocation(type.toString()), type);
        }
        for (VillagerProfession profession : VillagerProfession.values()) {
            field_218370_L.register(new ResourceLocation(profession.toString()), profession);
        }
    }

    public abstract ResourceLocation func_177774_c(T value);
}
