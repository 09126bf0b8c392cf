/*
 * Static conversions from EMUs, hundredths of a point and points to pixels, each scaled by the
 * given dots per inch.
 */
package com.lanrobex.office;

/**
 * Converts document units into pixels at a resolution given in dots per inch.
 */
public final class UnitConverter {

	/** EMUs in one inch. */
	private static final float EMU_PER_INCH = 914400f;

	/** Points in one inch. */
	private static final float POINTS_PER_INCH = 72f;

	private UnitConverter() {
	}

	/**
	 * EMUs to pixels: 914400 EMUs make one inch.
	 */
	public static float toPixels(int emu, float dpi) {
		// At 96 dpi, 914400 EMUs give 96 pixels and 457200 give 48.
		return emu * dpi / EMU_PER_INCH;
	}

	/**
	 * A font size in hundredths of a point to pixels.
	 */
	public static float toVerticalPixels(int hundredthsOfPoint, float dpi) {
		// At 96 dpi, a size of 1200, that is 12 points, gives 16 pixels.
		return hundredthsOfPoint / 100f * dpi / POINTS_PER_INCH;
	}

	/**
	 * Points to whole pixels, rounded to the nearest.
	 */
	public static int toPixelsRounded(float points, float dpi) {
		return Math.round(points * dpi / POINTS_PER_INCH);
	}
}
