// Stand-in for Minecraft: a particle kind known by its name.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
    private final String name;

    BasicParticleType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
