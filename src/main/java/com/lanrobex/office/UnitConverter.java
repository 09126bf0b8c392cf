package com.lanrobex.office;

/**
 * Converts document lengths to pixels at a given density in dots per inch.
 */
public class UnitConverter {
	private static final float EMU_PER_INCH = 914400f;

	private static final float POINTS_PER_INCH = 72f;

	public static float toPixels(int emu, float dpi) {
		return emu * dpi / EMU_PER_INCH;
	}

	/**
	 * For font sizes, given in hundredths of a point.
	 */
	public static float toVerticalPixels(int hundredthsOfPoint, float dpi) {
		return hundredthsOfPoint / 100f * dpi / POINTS_PER_INCH;
	}

	public static int toPixelsRounded(float points, float dpi) {
		return Math.round(points * dpi / POINTS_PER_INCH);
	}
}
