// Stand-in for Mojang's DataFixerUpper: the data type a tile entity type is built with (the mod passes null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
