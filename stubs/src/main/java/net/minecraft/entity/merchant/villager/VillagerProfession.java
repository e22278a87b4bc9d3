// Stand-in for Minecraft: the professions of villagers.
package net.minecraft.entity.merchant.villager;

public final class VillagerProfession {
    public static final VillagerProfession field_221151_a = new VillagerProfession("none");
    public static final VillagerProfession field_221152_b = new VillagerProfession("armorer");
    public static final VillagerProfession field_221153_c = new VillagerProfession("butcher");
    public static final VillagerProfession field_221154_d = new VillagerProfession("cartographer");
    public static final VillagerProfession field_221155_e = new VillagerProfession("cleric");
    public static final VillagerProfession field_221156_f = new VillagerProfession("farmer");
    public static final VillagerProfession field_221157_g = new VillagerProfession("fisherman");
    public static final VillagerProfession field_221158_h = new VillagerProfession("fletcher");
    public static final VillagerProfession field_221159_i = new VillagerProfession("leatherworker");
    public static final VillagerProfession field_221160_j = new VillagerProfession("librarian");
    public static final VillagerProfession field_221161_k = new VillagerProfession("mason");
    public static final VillagerProfession field_221162_l = new VillagerProfession("nitwit");
    public static final VillagerProfession field_221163_m = new VillagerProfession("shepherd");
    public static final VillagerProfession field_221164_n = new VillagerProfession("toolsmith");
    public static final VillagerProfession field_221165_o = new VillagerProfession("weaponsmith");

    private final String name;

    /**
     * Only a name is kept here, while the game's profession also holds its workstation point of
     * interest, special items, related blocks and work sound, and is registered.
     */
    private VillagerProfession(String name) {
        this.name = name;
    }

    /**
     * The game's class has no values(); its professions come from the profession registry, which
     * mods can add to, while this stub returns only these fifteen.
     */
    public static VillagerProfession[] values() {
        return new VillagerProfession[] {field_221151_a, field_221152_b, field_221153_c, field_221154_d, field_221155_e, field_221156_f,
                field_221157_g, field_221158_h, field_221159_i, field_221160_j, field_221161_k, field_221162_l, field_221163_m,
                field_221164_n, field_221165_o};
    }

    @Override
    public String toString() {
        return name;
    }
}
