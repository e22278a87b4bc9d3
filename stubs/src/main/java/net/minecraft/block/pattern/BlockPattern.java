// Stand-in for Minecraft: a block pattern found in the world in any of its orientations.
package net.minecraft.block.pattern;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.util.CachedBlockInfo;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * A match here exposes only its forward direction and its block lookup, without Minecraft's up,
 * corner, width and height getters, and block reads are cached in a plain map for the whole
 * search.
 */
public class BlockPattern {
    /** Indexed by aisle (finger), row (thumb) and column (palm). */
    private final Predicate<CachedBlockInfo>[][][] matchers;
    private final int fingerLength, thumbLength, palmLength;

    BlockPattern(Predicate<CachedBlockInfo>[][][] matchers) {
        this.matchers = matchers;
        this.fingerLength = matchers.length;
        this.thumbLength = matchers[0].length;
        this.palmLength = matchers[0][0].length;
    }

    /** The width of a row. */
    public int func_177684_c() {
        return palmLength;
    }

    /** The number of rows. */
    public int func_177685_b() {
        return thumbLength;
    }

    /**
     * The pattern's position with the given block in it, trying every corner within its size of
     * the block and every orientation; null when it is not there.
     */
    @Nullable
    public PatternHelper func_177681_a(IBlockReader world, BlockPos pos) {
        int size = Math.max(Math.max(palmLength, thumbLength), fingerLength);
        Map<BlockPos, CachedBlockInfo> cache = new HashMap<>();
        for (int dx = 0; dx < size; dx++) {
            for (int dy = 0; dy < size; dy++) {
                for (int dz = 0; dz < size; dz++) {
                    BlockPos corner = pos.add(dx, dy, dz);
                    for (Direction finger : Direction.values()) {
                        for (Direction thumb : Direction.values()) {
                            if (thumb != finger && thumb != finger.getOpposite()) {
                                PatternHelper helper = checkAt(world, cache, corner, finger, thumb);
                                if (helper != null) {
                                    return helper;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    private PatternHelper checkAt(IBlockReader world, Map<BlockPos, CachedBlockInfo> cache, BlockPos corner, Direction finger, Direction thumb) {
        for (int palm = 0; palm < palmLength; palm++) {
            for (int row = 0; row < thumbLength; row++) {
                for (int aisle = 0; aisle < fingerLength; aisle++) {
                    BlockPos at = translateOffset(corner, finger, thumb, palm, row, aisle);
                    if (!matchers[aisle][row][palm].test(cache.computeIfAbsent(at, p -> new CachedBlockInfo(world, p)))) {
                        return null;
                    }
                }
            }
        }
        return new PatternHelper(world, cache, corner, finger, thumb);
    }

    /** Rows run against the thumb, columns along finger x thumb, aisles along the finger. */
    static BlockPos translateOffset(BlockPos corner, Direction finger, Direction thumb, int palm, int row, int aisle) {
        int fx = finger.getXOffset(), fy = finger.getYOffset(), fz = finger.getZOffset();
        int tx = thumb.getXOffset(), ty = thumb.getYOffset(), tz = thumb.getZOffset();
        int px = fy * tz - fz * ty, py = fz * tx - fx * tz, pz = fx * ty - fy * tx;
        return corner.add(-tx * row + px * palm + fx * aisle, -ty * row + py * palm + fy * aisle, -tz * row + pz * palm + fz * aisle);
    }

    public static class PatternHelper {
        private final IBlockReader world;
        private final Map<BlockPos, CachedBlockInfo> cache;
        private final BlockPos frontTopLeft;
        private final Direction forwards, up;

        PatternHelper(IBlockReader world, Map<BlockPos, CachedBlockInfo> cache, BlockPos frontTopLeft, Direction forwards, Direction up) {
            this.world = world;
            this.cache = cache;
            this.frontTopLeft = frontTopLeft;
            this.forwards = forwards;
            this.up = up;
        }

        public Direction func_177669_b() {
            return forwards;
        }

        public CachedBlockInfo func_177670_a(int palm, int row, int aisle) {
            return cache.computeIfAbsent(translateOffset(frontTopLeft, forwards, up, palm, row, aisle), p -> new CachedBlockInfo(world, p));
        }
    }
}
