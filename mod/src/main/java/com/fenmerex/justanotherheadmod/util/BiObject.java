/*
 * Holds two values of independent types in final fields, read back through getA and getB.
 */
package com.fenmerex.justanotherheadmod.util;

public class BiObject<A, B> {
	private final A obj1;
	private final B obj2;

	public BiObject(A object1, B object2) {
		obj1 = object1;
		obj2 = object2;
	}

	public A getA() {
		return obj1;
	}

	public B getB() {
		return obj2;
	}
}
