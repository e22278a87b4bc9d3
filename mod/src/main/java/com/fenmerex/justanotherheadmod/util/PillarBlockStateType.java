package com.fenmerex.justanotherheadmod.util;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

/**
 * Where a pillar block stands in a column of pillars: alone, or at its top, middle or bottom.
 */
public enum PillarBlockStateType implements IStringSerializable
{
	SINGLE, TOP, MIDDLE, BOTTOM;

	@Override
	public String func_176610_l()
	{
		return this.name().toLowerCase(Locale.ROOT);
	}
}
