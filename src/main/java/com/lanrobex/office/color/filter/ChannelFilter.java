/*
 * Does one set, scale or offset on a single byte of the ARGB int, chosen by its bit shift, with
 * the value read as a fraction of 100000. The subclasses only pick the shift and the operation.
 */
package com.lanrobex.office.color.filter;

import com.lanrobex.office.color.ColorTransform;

/**
 * Sets, scales or offsets one channel. Red, green and blue work on linear light, as DrawingML
 * defines them on scRGB; alpha works on its stored value.
 */
abstract class ChannelFilter extends ColorTransform {
	static final int ALPHA = 24;
	static final int RED = 16;
	static final int GREEN = 8;
	static final int BLUE = 0;

	static final int SET = 0;
	static final int MOD = 1;
	static final int OFF = 2;

	private final int shift;
	private final int op;
	private final double value;

	ChannelFilter(int shift, int op, int value) {
		this.shift = shift;
		this.op = op;
		this.value = value / 100000.0;
	}

	@Override
	public int apply(int argb) {
		int channel = argb >>> shift & 255;
		double c = shift == ALPHA ? channel / 255.0 : toLinear(channel);
		switch (op) {
		case SET:
			c = value;
			break;
		case MOD:
			c *= value;
			break;
		default:
			c += value;
			break;
		}
		// Both paths clamp, so out stays within 0..255; redMod 50000 on 255 gives linear 0.5,
		// which is stored as sRGB 188.
		int out = shift == ALPHA ? (int) Math.round(clamp(c) * 255) : toSrgb(c);
		return argb & ~(255 << shift) | out << shift;
	}
}
