package com.fenmerex.justanotherheadmod.util;

import net.minecraft.block.Block;

/**
 * getID should tell constructors apart, and getProps supplies the pillar block's properties.
 */
public interface IPillarConstructor
{
    /**
     * Returns an identifying string of this constructor
     */
    public String getID();

    /**
     * Implement this to modify a pillar block's properties
     */
    public Block.Properties getProps();
}
