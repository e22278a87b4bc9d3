/*
 * Stores per-layer variant names and tint arrays for a skull, read back by layer index 0 to 4;
 * either list may be absent.
 */
package com.fenmerex.justanotherheadmod.util;

import com.fenmerex.justanotherheadmod.skulldata.Common;

import java.util.ArrayList;

/** an object to store properties of each skull layer, indexed 0 to 4
 */
public class SkullModifier {
	/** variants for each skull layer */
	private final ArrayList<String> vars;
	/** arraylist of custom tints for each skull layer */
	private final ArrayList<Float[]> tints;

	public SkullModifier(ArrayList<String> variants, ArrayList<Float[]> tints) { // both extra tint and
																																			// variants
		vars = variants;
		this.tints = tints;
	}

	public SkullModifier(ArrayList<String> variants) {
		vars = variants;
		tints = null;
	}

	// tints only; the boolean only tells this constructor apart
	public SkullModifier(boolean syntax, ArrayList<Float[]> tints) {
		// The boolean is ignored and only tints are kept, so getVariantName always returns null.
		vars = null;
		this.tints = tints;
	}

	public SkullModifier(String variant0) { // if a skull has a single variant AND is only using the base
																					// layer
		vars = new ArrayList<String>();
		vars.add(0, variant0);
		tints = null;
	}

	/** returns the variant for the skull layer, and default (null; base texture;) if there is no
	 * variant for the layer
	 */
	public String getVariantName(int layer) {
		// A layer outside 0 to 4, past the end of the list, or holding a null entry yields null:
		// for [null, "white"], layer 1 gives "white" while 0 and 2 give null.
		if(layer > -1 && layer <= Common.MAX_LAYERS && vars != null && layer < vars.size() && vars.get(layer) != null) {
			return vars.get(layer);
		} else {
			return null;
		}
	}

	public Float[] getTintArray(int layer) {
		// Same rules as getVariantName, applied to the tint list.
		if(layer > -1 && layer <= Common.MAX_LAYERS && tints != null && layer < tints.size() && tints.get(layer) != null) {
			return tints.get(layer);
		} else {
			return null;
		}
	}
}
