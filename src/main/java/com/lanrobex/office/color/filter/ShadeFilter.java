/*
 * Scales each colour channel's linear light by value/100000 and keeps alpha. Shade 50000 turns 255
 * into 188, and 0 gives black.
 */
package com.lanrobex.office.color.filter;

import com.lanrobex.office.color.ColorTransform;

/**
 * shade: a darker colour, the given part of the input mixed with black for the rest. The mix is
 * done on linear light.
 */
public class ShadeFilter extends ColorTransform {
	private final double shade;

	public ShadeFilter(int value) {
		this.shade = value / 100000.0;
	}

	private int channel(int c) {
		return toSrgb(toLinear(c) * shade);
	}

	@Override
	public int apply(int argb) {
		return argb(argb >>> 24, channel(argb >> 16 & 255), channel(argb >> 8 & 255), channel(argb & 255));
	}
}
