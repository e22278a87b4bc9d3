// Stand-in for Minecraft: a world that keeps block states, tile entities and entities by position,
// runs the neighbour updates of block changes, and records particles, level events, explosions,
// scheduled fluid ticks and redstone power so that tests can read them. It simulates nothing else.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v;
    private Difficulty difficulty = Difficulty.NORMAL;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final Map<BlockPos, Integer> redstonePower = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final ScheduledTicks<Fluid> fluidTicks = new ScheduledTicks<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public World(boolean isRemote, long seed) {
        this.field_72995_K = isRemote;
        this.field_73012_v = new Random(seed);
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public IFluidState func_204610_c(BlockPos pos) {
        BlockState state = func_180495_p(pos);
        return state.func_177230_c().func_204507_t(state);
    }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).isAir();
    }

    /** Sets a state with the game's flags: 1 notifies neighbours, 16 skips their shape updates. */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        return setBlockState(pos, state, flags, 512);
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    private boolean setBlockState(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        // Unlike the game, this stub sets states at any height and calls neither onReplaced on the
        // old state nor onBlockAdded on the new one.
        BlockState old = func_180495_p(pos);
        if (old == state) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        Block block = state.func_177230_c();
        if (old.func_177230_c() != block || !block.hasTileEntity(state)) {
            tileEntities.remove(pos);
        }
        if (block.hasTileEntity(state) && !tileEntities.containsKey(pos)) {
            TileEntity tileEntity = block.createTileEntity(state, this);
            if (tileEntity != null) {
                tileEntity.func_226984_a_(this, pos);
                tileEntities.put(pos, tileEntity);
            }
        }
        if ((flags & 1) != 0) {
            func_230547_a_(pos, block);
        }
        if ((flags & 16) == 0 && recursionLeft > 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.func_177972_a(direction);
                BlockState neighbour = func_180495_p(neighbourPos);
                BlockState updated = neighbour.func_177230_c().func_196271_a(neighbour, direction.getOpposite(), state, this, neighbourPos, pos);
                if (updated != neighbour) {
                    setBlockState(neighbourPos, updated, flags & ~33, recursionLeft - 1);
                }
            }
        }
        return true;
    }

    /** Tells the six neighbours that the block at the position changed. */
    public void func_230547_a_(BlockPos pos, Block block) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.func_177972_a(direction);
            BlockState neighbour = func_180495_p(neighbourPos);
            neighbour.func_177230_c().neighborChanged(neighbour, this, neighbourPos, block, pos);
        }
    }

    public void setRedstonePower(BlockPos pos, int power) {
        redstonePower.put(pos, power);
    }

    public boolean func_175640_z(BlockPos pos) {
        // This reads the power set with setRedstonePower; the game instead works out power from
        // the redstone sources around the position.
        return redstonePower.getOrDefault(pos, 0) > 0;
    }

    public Difficulty func_175659_aa() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public ITickList<Fluid> func_205219_F_() {
        return fluidTicks;
    }

    public boolean func_217376_c(Entity entity) {
        // This always accepts, even an entity added twice or one already removed, where the game
        // can refuse and return false.
        entities.add(entity);
        return true;
    }

    /** Living entities in the world, removed ones left out. */
    public List<Entity> getEntities() {
        return entities.stream().filter(Entity::func_70089_S).collect(Collectors.toList());
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : getEntities()) {
            if (type.isInstance(entity) && entity.func_174813_aQ().intersects(box)) {
                T typed = type.cast(entity);
                if (filter == null || filter.test(typed)) {
                    found.add(typed);
                }
            }
        }
        return found;
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        return func_175647_a(type, box, null);
    }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        return func_175647_a(Entity.class, box, entity -> entity != except);
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // This records the call on either side and drops the speeds; the game's base world does
        // nothing here and only the client shows particles.
        particles.add(new Particle(particle, x, y, z));
    }

    public void func_217379_c(int type, BlockPos pos, int data) {
        levelEvents.add(new LevelEvent(type, pos, data));
    }

    public void createExplosion(@Nullable Entity source, double x, double y, double z, float strength) {
        // This only records the explosion; unlike the game it breaks no blocks and hurts no
        // entities.
        explosions.add(new Explosion(source, x, y, z, strength));
    }

    public static final class Particle {
        public final IParticleData type;
        public final double x, y, z;

        Particle(IParticleData type, double x, double y, double z) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    public static final class LevelEvent {
        public final int type;
        public final BlockPos pos;
        public final int data;

        LevelEvent(int type, BlockPos pos, int data) {
            this.type = type;
            this.pos = pos;
            this.data = data;
        }
    }

    public static final class Explosion {
        @Nullable
        public final Entity source;
        public final double x, y, z;
        public final float strength;

        Explosion(@Nullable Entity source, double x, double y, double z, float strength) {
            this.source = source;
            this.x = x;
            this.y = y;
            this.z = z;
            this.strength = strength;
        }
    }

    private static final class ScheduledTicks<T> implements ITickList<T> {
        private final Map<BlockPos, List<T>> scheduled = new HashMap<>();

        @Override
        public void func_205360_a(BlockPos pos, T target, int delay) {
            // The delay is ignored and the tick never runs; the game also skips a second entry for
            // the same target and position, which this list stores again.
            scheduled.computeIfAbsent(pos, p -> new ArrayList<>()).add(target);
        }

        @Override
        public boolean isTickScheduled(BlockPos pos, T target) {
            return scheduled.getOrDefault(pos, new ArrayList<>()).contains(target);
        }
    }
}
