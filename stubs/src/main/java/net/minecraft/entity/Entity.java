// Stand-in for Minecraft: an entity with a type, a world, a position, a box, a custom name and the
// data it saves. It moves and thinks not at all.
package net.minecraft.entity;

import javax.annotation.Nullable;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class Entity {
    private final EntityType<?> type;
    public World field_70170_p;
    private double x, y, z;
    public float rotationYaw, rotationPitch;
    private boolean removed;
    @Nullable
    private ITextComponent customName;
    /** What the entity writes when it is saved, apart from its position. */
    private final CompoundNBT entityData = new CompoundNBT();

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public CompoundNBT getEntityData() {
        return entityData;
    }

    /** Writes the entity's own data into the compound. */
    public CompoundNBT func_189511_e(CompoundNBT compound) {
        return compound.func_197643_a(entityData);
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        this.rotationYaw = yaw;
        this.rotationPitch = pitch;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(x, y, z);
    }

    public AxisAlignedBB func_174813_aQ() {
        double halfWidth = type.getWidth() / 2.0D;
        return new AxisAlignedBB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + type.getHeight(), z + halfWidth);
    }

    public boolean func_145818_k_() {
        return customName != null;
    }

    @Nullable
    public ITextComponent getCustomName() {
        return customName;
    }

    public void func_200203_b(@Nullable ITextComponent name) {
        this.customName = name;
    }

    public ITextComponent func_200200_C_() {
        return customName != null ? customName : new TranslationTextComponent(type.getTranslationKey());
    }

    public ITextComponent func_145748_c_() {
        return func_200200_C_();
    }

    public boolean func_70089_S() {
        return !removed;
    }

    public void func_70106_y() {
        removed = true;
    }

    public boolean func_180431_b(DamageSource source) {
        return false; // the stand-in's entities are invulnerable to nothing
    }

    /** The stand-in's entities take no damage unless they say otherwise. */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /** Drops one of the item at the entity's feet. */
    @Nullable
    public ItemEntity func_199703_a(IItemProvider item) {
        ItemEntity drop = new ItemEntity(field_70170_p, x, y, z, new ItemStack(item));
        field_70170_p.func_217376_c(drop);
        return drop;
    }
}
