/*
 * Single-constant enum; getRgb returns the packed ARGB int with alpha in the top byte.
 */
package com.lanrobex.office.powerpoint;

/**
 * The colour a system colour (sysClr) takes when it carries no last computed value: the window
 * text colour, opaque black.
 */
public enum SchemeColor {
	Stub(0xFF000000);

	private final int rgb;

	SchemeColor(int rgb) {
		this.rgb = rgb;
	}

	public int getRgb() {
		return rgb;
	}
}
