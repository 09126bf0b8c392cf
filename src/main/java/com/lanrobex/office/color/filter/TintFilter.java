/*
 * Blends each colour channel's linear light toward 1 as c × t + (1 − t), keeping alpha. Tint 50000
 * turns 0 into 188, and 0 gives white.
 */
package com.lanrobex.office.color.filter;

import com.lanrobex.office.color.ColorTransform;

/**
 * tint: a lighter colour, the given part of the input mixed with white for the rest. The mix is
 * done on linear light.
 */
public class TintFilter extends ColorTransform {
	private final double tint;

	public TintFilter(int value) {
		this.tint = value / 100000.0;
	}

	private int channel(int c) {
		return toSrgb(toLinear(c) * tint + (1 - tint));
	}

	@Override
	public int apply(int argb) {
		return argb(argb >>> 24, channel(argb >> 16 & 255), channel(argb >> 8 & 255), channel(argb & 255));
	}
}
