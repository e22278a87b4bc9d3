// Stand-in for Minecraft: the game's blocks that the mod and its tests use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only the blocks the mod and its tests use exist, each with just material, hardness, resistance
 * and harvest tool. Unlike Minecraft, the wall skulls and water are plain blocks rather than
 * wall-skull and fluid block classes. Soul sand has the rock material rather than sand, and the
 * snow block has the rock material with a pickaxe rather than snow with a shovel.
 */
public class Blocks {
    public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)));
    public static final Block field_150348_b = register("stone", rock(1.5F, 6.0F));
    public static final Block field_150355_j = register("water", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200948_a(100.0F, 100.0F)) {
        @Override
        public IFluidState func_204507_t(BlockState state) {
            return Fluids.field_204546_a.func_207204_a(false);
        }
    });
    public static final Block field_150357_h = register("bedrock", rock(-1.0F, 3600000.0F));
    public static final Block field_150343_Z = register("obsidian", rock(50.0F, 1200.0F));
    public static final Block field_150425_aM = register("soul_sand", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(0.5F, 0.5F)));
    public static final Block field_150339_S = register("iron_block", rock(5.0F, 6.0F));
    public static final Block field_196604_cC = register("snow_block", rock(0.2F, 0.2F));
    public static final Block field_196662_n = register("oak_planks", wood());
    public static final Block field_196664_o = register("spruce_planks", wood());
    public static final Block field_196666_p = register("birch_planks", wood());
    public static final Block field_196668_q = register("jungle_planks", wood());
    public static final Block field_196670_r = register("acacia_planks", wood());
    public static final Block field_196672_s = register("dark_oak_planks", wood());
    public static final Block field_235377_mq_ = register("crimson_planks", wood());
    public static final Block field_235368_mh_ = register("warped_planks", wood());
    public static final Block field_196652_d = register("granite", rock(1.5F, 6.0F));
    public static final Block field_196655_f = register("diorite", rock(1.5F, 6.0F));
    public static final Block field_196657_h = register("andesite", rock(1.5F, 6.0F));
    public static final Block field_196696_di = register("stone_bricks", rock(1.5F, 6.0F));
    public static final Block field_196698_dj = register("mossy_stone_bricks", rock(1.5F, 6.0F));
    public static final Block field_196700_dk = register("cracked_stone_bricks", rock(1.5F, 6.0F));
    public static final Block field_150322_A = register("sandstone", rock(0.8F, 0.8F));
    public static final Block field_180395_cM = register("red_sandstone", rock(0.8F, 0.8F));
    public static final Block field_150371_ca = register("quartz_block", rock(0.8F, 0.8F));
    public static final Block field_180397_cI = register("prismarine", rock(1.5F, 6.0F));
    public static final Block field_196781_gR = register("dark_prismarine", rock(1.5F, 6.0F));
    public static final Block field_235411_nu_ = register("polished_blackstone_bricks", rock(1.5F, 6.0F));
    public static final Block field_196653_dH = register("nether_bricks", rock(2.0F, 6.0F));
    public static final Block field_196817_hS = register("red_nether_bricks", rock(2.0F, 6.0F));
    public static final Block field_196806_hJ = register("end_stone_bricks", rock(3.0F, 9.0F));
    public static final Block field_185767_cT = register("purpur_block", rock(1.5F, 6.0F));
    public static final Block field_196703_eM = register("skeleton_skull", new SkullBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200948_a(1.0F, 1.0F)));
    public static final Block field_196704_eN = register("skeleton_wall_skull", new Block(AbstractBlock.Properties.func_200950_a(field_196703_eM).func_222379_b(field_196703_eM)));
    public static final Block field_196705_eO = register("wither_skeleton_skull", new SkullBlock(AbstractBlock.Properties.func_200950_a(field_196703_eM)));
    public static final Block field_196706_eP = register("wither_skeleton_wall_skull", new Block(AbstractBlock.Properties.func_200950_a(field_196705_eO).func_222379_b(field_196705_eO)));
    public static final Block field_150367_z = register("dispenser", new DispenserBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.5F, 3.5F)));

    private static Block rock(float hardness, float resistance) {
        return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(hardness, resistance).harvestTool(ToolType.PICKAXE));
    }

    private static Block wood() {
        return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 3.0F).harvestTool(ToolType.AXE));
    }

    private static Block register(String name, Block block) {
        block.setRegistryName("minecraft", name);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
