package com.lanrobex.office;

/**
 * Converts document lengths to pixels at a given resolution in dots per inch.
 */
public final class UnitConverter {
	private static final float EMU_PER_INCH = 914400f;

	private UnitConverter() {
	}

	/**
	 * A length in EMU.
	 */
	public static float toPixels(int emu, float dpi) {
		return emu * dpi / EMU_PER_INCH;
	}

	/**
	 * A size in hundredths of a point, such as a font size.
	 */
	public static float toVerticalPixels(int hundredthsOfPoint, float dpi) {
		return hundredthsOfPoint / 100f / 72f * dpi;
	}

	/**
	 * A length in density-independent pixels (1/160 inch), to whole pixels.
	 */
	public static int toPixelsRounded(float dips, float dpi) {
		return Math.round(dips * dpi / 160f);
	}
}
