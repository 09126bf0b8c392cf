/*
 * Packs a colour into one ARGB int and reads the channels back by shifting and masking.
 */
package com.lanrobex.office.graphics.color;

/**
 * A colour by its alpha, red, green and blue bytes.
 */
public class RgbColor {
	private final int argb;

	/**
	 * @param color 0xAARRGGBB, or 0xRRGGBB made opaque when hasAlpha is false
	 */
	public RgbColor(int color, boolean hasAlpha) {
		// The OR forces the top byte to 0xFF, e.g. 0x123456 becomes 0xFF123456.
		this.argb = hasAlpha ? color : 0xFF000000 | color;
	}

	public RgbColor(int red, int green, int blue, int alpha) {
		// Each channel is cut to its low 8 bits, so red 256 packs as 0.
		this.argb = (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
	}

	public int getRed() {
		// The & 0xFF drops the sign bits that the arithmetic shift brings in when alpha is 0x80 or
		// more.
		return argb >> 16 & 0xFF;
	}

	public int getGreen() {
		return argb >> 8 & 0xFF;
	}

	public int getBlue() {
		return argb & 0xFF;
	}

	public int getArgb() {
		return argb;
	}
}
