// Stand-in for Minecraft: small shared helpers.
package net.minecraft.util;

import java.util.UUID;
import java.util.function.Consumer;

public class Util {
    /** The sender id of messages that come from no player. */
    public static final UUID field_240973_b_ = new UUID(0L, 0L);

    /** Hands the object to the initializer and returns it. */
    public static <T> T func_200696_a(T object, Consumer<T> initializer) {
        initializer.accept(object);
        return object;
    }
}
