// Stand-in for Minecraft: the block base holding the block's properties.
package net.minecraft.block;

import java.util.function.ToIntFunction;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Properties holds only material, hardness, resistance, light level, harvest tool and loot source,
 * as public fields set by chained setters, while Minecraft's builder also carries sound, friction
 * and many other settings.
 */
public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Properties properties;

    protected AbstractBlock(Properties properties) {
        this.properties = properties;
    }

    public Properties getProperties() {
        return properties;
    }

    public static class Properties {
        public Material material;
        public float hardness;
        public float resistance;
        public ToIntFunction<BlockState> lightLevel = state -> 0;
        public ToolType harvestTool;
        /** The block whose loot this block drops, or null for its own. */
        public Block lootFrom;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        /** A copy of the block's properties. */
        public static Properties func_200950_a(AbstractBlock block) {
            Properties copy = new Properties(block.properties.material);
            copy.hardness = block.properties.hardness;
            copy.resistance = block.properties.resistance;
            copy.lightLevel = block.properties.lightLevel;
            copy.harvestTool = block.properties.harvestTool;
            copy.lootFrom = block.properties.lootFrom;
            return copy;
        }

        public Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        public Properties harvestTool(ToolType tool) {
            this.harvestTool = tool;
            return this;
        }

        public Properties func_222379_b(Block block) {
            this.lootFrom = block;
            return this;
        }
    }
}
