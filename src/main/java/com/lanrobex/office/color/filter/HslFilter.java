/*
 * Edits one entry of an HSL array, with hue in degrees and saturation and luminance in 0..1. Used
 * alone, apply converts to HSL, edits and converts back.
 */
package com.lanrobex.office.color.filter;

import com.lanrobex.office.color.ColorTransform;

/**
 * Sets, scales or offsets the hue, saturation or luminance of the colour in HSL. A hue is given in
 * 60000ths of a degree, the rest in 1000ths of a percent.
 */
abstract class HslFilter extends ColorTransform {
	static final int HUE = 0;
	static final int SATURATION = 1;
	static final int LUMINANCE = 2;

	private final int component;
	private final int op;
	private final int value;

	HslFilter(int component, int op, int value) {
		this.component = component;
		this.op = op;
		this.value = value;
	}

	@Override
	protected boolean adjustsHsl() {
		return true;
	}

	@Override
	protected void adjust(double[] hsl) {
		// Hue set and offset use 60000ths of a degree, so 5400000 is 90 degrees. Every scale, and
		// every saturation or luminance value, uses 100000ths, so 50000 halves.
		double v = component == HUE && op != ChannelFilter.MOD ? value / 60000.0 : value / 100000.0;
		switch (op) {
		case ChannelFilter.SET:
			hsl[component] = v;
			break;
		case ChannelFilter.MOD:
			hsl[component] *= v;
			break;
		default:
			hsl[component] += v;
			break;
		}
		// Saturation and luminance are clamped after each edit, while fromHsl wraps the hue later;
		// lumOff 30000 on 0.9 stops at 1.0.
		hsl[1] = clamp(hsl[1]);
		hsl[2] = clamp(hsl[2]);
	}

	@Override
	public int apply(int argb) {
		double[] hsl = toHsl(argb);
		adjust(hsl);
		return fromHsl(argb >>> 24, hsl[0], hsl[1], hsl[2]);
	}
}
