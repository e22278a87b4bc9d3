// Stand-in for Minecraft: the particle kinds the mod spawns.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197601_L = new BasicParticleType("smoke");
    public static final BasicParticleType field_197594_E = new BasicParticleType("large_smoke");
    public static final BasicParticleType field_218421_R = new BasicParticleType("sneeze");
}
