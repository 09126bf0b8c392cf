package com.lanrobex.office.powerpoint.view.text2;

import android.graphics.Typeface;

import com.lanrobex.office.FontHost;

/**
 * Abstraction of the display metrics and typeface lookup used for text drawing.
 * 
 *
 */
public interface Metrics {
	/**
	 * Method to set the scale applied to the densities.
	 * 
	 * @param scale
	 *            the scale factor
	 */
	public void setScale(float scale);

	/**
	 * Get the effective screen density after scaling is applied.
	 * 
	 * @return effective density
	 */
	public float getScaledDensity();

	/**
	 * Get the baseline screen density.
	 */
	public float getBaseDensity();

    /**
     * Convert to pixels using the unscaled density.
     */
	public float toUnscaledPixels(int pixels);

	/**
	 * Convert to pixels using the scaled density.
	 */
	public float toScaledPixels(int pixels);
	
	/**
	 * Same result as toScaledPixels in BaseMetrics.
	 */
	public float toScaledPixelsDeprecated(int pixels);

	/**
	 * Must not return null, because TextStyle reads the style of the result.
	 */
	public Typeface getTypeface2(String typefaceName);
	
	public Typeface getTypefaceFor(FontHost host);

	public float toVerticalPixels(int pixels);

	/**
	 * Returns a single shared style, so any caller's changes affect everyone using it.
	 */
	public TextStyle getTextStyle();
    public float getYDpi();
    public int toPixelsRounded(float pts);
}
