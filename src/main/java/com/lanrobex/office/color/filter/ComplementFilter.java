/*
 * Turns the hue by 180 degrees through an HSL round trip, keeping alpha; pure red 0xFFFF0000
 * becomes 0xFF00FFFF, and greys stay grey.
 */
package com.lanrobex.office.color.filter;

import com.lanrobex.office.color.ColorTransform;

/**
 * comp: the complement, the hue turned by 180 degrees.
 */
public class ComplementFilter extends ColorTransform {
	@Override
	public int apply(int argb) {
		double[] hsl = toHsl(argb);
		return fromHsl(argb >>> 24, hsl[0] + 180, hsl[1], hsl[2]);
	}
}
