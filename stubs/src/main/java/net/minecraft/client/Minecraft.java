// Stand-in for Minecraft: the client, with its entity renderers and its resources.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.resources.ClasspathResourceManager;

public class Minecraft {
    private static Minecraft instance;
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private final ClasspathResourceManager resourceManager = new ClasspathResourceManager();

    /** Made by the launcher when it starts the client. */
    public static Minecraft start() {
        instance = new Minecraft();
        return instance;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }

    public ClasspathResourceManager func_195551_G() {
        return resourceManager;
    }
}
