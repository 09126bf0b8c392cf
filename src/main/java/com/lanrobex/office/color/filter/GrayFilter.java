/*
 * Replaces red, green and blue with their rounded luma 0.299 R + 0.587 G + 0.114 B, keeping alpha;
 * pure red gives grey 76.
 */
package com.lanrobex.office.color.filter;

import com.lanrobex.office.color.ColorTransform;

/**
 * gray: the grayscale of the colour, each channel set to its luma.
 */
public class GrayFilter extends ColorTransform {
	@Override
	public int apply(int argb) {
		int gray = (int) Math.round(0.299 * (argb >> 16 & 255) + 0.587 * (argb >> 8 & 255) + 0.114 * (argb & 255));
		return argb(argb >>> 24, gray, gray, gray);
	}
}
