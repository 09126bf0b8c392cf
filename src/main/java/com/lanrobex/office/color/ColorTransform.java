/*
 * Defines the colour filter contract plus the shared conversions: packing ARGB ints, sRGB to
 * linear light and back, and RGB to HSL and back. A filter either rewrites the packed colour in
 * apply, or reports adjustsHsl and edits a hue, saturation, luminance array in adjust. fromFilters
 * runs a list of both kinds. Neighbouring HSL filters edit one array, and the colour is rebuilt
 * only before a channel filter or at the end of the list.
 */
package com.lanrobex.office.color;

import java.util.List;

/**
 * One DrawingML colour transform, applied to an ARGB colour. Percentages are in 1000ths of a
 * percent (100000 = 100%) and angles in 60000ths of a degree.
 */
public abstract class ColorTransform {
	public abstract int apply(int argb);

	/**
	 * Whether the transform works on hue, saturation and luminance, through adjust.
	 */
	protected boolean adjustsHsl() {
		return false;
	}

	protected void adjust(double[] hsl) {
	}

	/**
	 * The filters run in list order, each on the result of the one before. Filters that follow one
	 * another on hue, saturation and luminance share one unrounded HSL colour, so that for example
	 * lumMod and lumOff give the colour the two together define.
	 */
	public static ColorTransform fromFilters(final List filters) {
		return new ColorTransform() {
			@Override
			public int apply(int argb) {
				// Null while no HSL edit is pending.
				double[] hsl = null;
				for (int i = 0; i < filters.size(); ++i) {
					// Items must be ColorTransforms or the cast throws; an empty list returns the
					// input colour unchanged.
					ColorTransform filter = (ColorTransform) filters.get(i);
					if (filter.adjustsHsl()) {
						if (hsl == null) {
							hsl = toHsl(argb);
						}
						filter.adjust(hsl);
					} else {
						if (hsl != null) {
							// Flushes pending HSL edits into the packed colour, keeping its alpha
							// byte. For example, lumMod 75000 then lumOff 25000 on luminance 0.5
							// give 0.625, rounded only here.
							argb = fromHsl(argb >>> 24, hsl[0], hsl[1], hsl[2]);
							hsl = null;
						}
						argb = filter.apply(argb);
					}
				}
				return hsl != null ? fromHsl(argb >>> 24, hsl[0], hsl[1], hsl[2]) : argb;
			}
		};
	}

	protected static double clamp(double v) {
		return v < 0 ? 0 : (v > 1 ? 1 : v);
	}

	/** An sRGB channel (0..255) as linear light (0..1). */
	public static double toLinear(int channel) {
		double c = channel / 255.0;
		return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
	}

	/** Linear light (clamped to 0..1) as an sRGB channel (0..255). */
	public static int toSrgb(double linear) {
		double c = clamp(linear);
		c = c <= 0.0031308 ? c * 12.92 : 1.055 * Math.pow(c, 1 / 2.4) - 0.055;
		return (int) Math.round(c * 255);
	}

	protected static int argb(int alpha, int red, int green, int blue) {
		return alpha << 24 | red << 16 | green << 8 | blue;
	}

	/** Hue in degrees (0..360), saturation and luminance in 0..1. */
	protected static double[] toHsl(int argb) {
		double r = (argb >> 16 & 255) / 255.0;
		double g = (argb >> 8 & 255) / 255.0;
		double b = (argb & 255) / 255.0;
		double max = Math.max(r, Math.max(g, b));
		double min = Math.min(r, Math.min(g, b));
		double l = (max + min) / 2;
		double d = max - min;
		double h = 0;
		double s = 0;
		if (d > 0) {
			s = l < 0.5 ? d / (max + min) : d / (2 - max - min);
			if (max == r) {
				// Adding 6 keeps the hue positive: magenta (1, 0, 1) gives -1 + 6 = 5, so 300
				// degrees.
				h = (g - b) / d + (g < b ? 6 : 0);
			} else if (max == g) {
				h = (b - r) / d + 2;
			} else {
				h = (r - g) / d + 4;
			}
			h *= 60;
		}
		return new double[] { h, s, l };
	}

	protected static int fromHsl(int alpha, double h, double s, double l) {
		// Wraps any hue into 0..1, so -30 degrees becomes 330 and then 0.9167.
		h = ((h % 360) + 360) % 360 / 360;
		s = clamp(s);
		l = clamp(l);
		double q = l < 0.5 ? l * (1 + s) : l + s - l * s;
		double p = 2 * l - q;
		return argb(alpha, hueChannel(p, q, h + 1 / 3.0), hueChannel(p, q, h), hueChannel(p, q, h - 1 / 3.0));
	}

	private static int hueChannel(double p, double q, double t) {
		if (t < 0) {
			t += 1;
		}
		if (t > 1) {
			t -= 1;
		}
		double c;
		if (t < 1 / 6.0) {
			c = p + (q - p) * 6 * t;
		} else if (t < 1 / 2.0) {
			c = q;
		} else if (t < 2 / 3.0) {
			c = p + (q - p) * (2 / 3.0 - t) * 6;
		} else {
			c = p;
		}
		return (int) Math.round(c * 255);
	}
}
