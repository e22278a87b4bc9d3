// Stand-in for Minecraft: the biome types of villagers.
package net.minecraft.entity.villager;

public interface IVillagerType {
    IVillagerType field_221173_a = named("desert");
    IVillagerType field_221174_b = named("jungle");
    IVillagerType field_221175_c = named("plains");
    IVillagerType field_221176_d = named("savanna");
    IVillagerType field_221177_e = named("snow");
    IVillagerType field_221178_f = named("swamp");
    IVillagerType field_221179_g = named("taiga");

    /**
     * This only names the type, while the game also registers it in the villager type registry.
     */
    static IVillagerType named(String name) {
        return new IVillagerType() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
