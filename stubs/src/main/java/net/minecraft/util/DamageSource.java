// Stand-in for Minecraft: what hurt an entity, and the entity behind it.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;

public class DamageSource {
    public final String damageType;
    @Nullable
    private final Entity trueSource;

    public DamageSource(String damageType, @Nullable Entity trueSource) {
        this.damageType = damageType;
        this.trueSource = trueSource;
    }

    /** Damage dealt by a mob or a player. */
    public static DamageSource causeMobDamage(Entity attacker) {
        return new DamageSource("mob", attacker);
    }

    @Nullable
    public Entity func_76346_g() {
        return trueSource;
    }
}
