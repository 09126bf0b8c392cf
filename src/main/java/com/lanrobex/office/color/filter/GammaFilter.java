/*
 * Maps red, green and blue through the sRGB curve one way or the other, and leaves alpha as it is.
 */
package com.lanrobex.office.color.filter;

import com.lanrobex.office.color.ColorTransform;

/**
 * gamma: the channels read as linear light and given the sRGB gamma shift. With the inverse flag
 * (invGamma) the other way: the sRGB channels taken back to linear light.
 */
public class GammaFilter extends ColorTransform {
	private final boolean inverse;

	public GammaFilter() {
		this(false);
	}

	public GammaFilter(boolean inverse) {
		this.inverse = inverse;
	}

	private int channel(int c) {
		// Forward reads 128 as linear 0.502 and gives 188; inverse turns 128 into 55.
		return inverse ? (int) Math.round(toLinear(c) * 255) : toSrgb(c / 255.0);
	}

	@Override
	public int apply(int argb) {
		return argb(argb >>> 24, channel(argb >> 16 & 255), channel(argb >> 8 & 255), channel(argb & 255));
	}
}
