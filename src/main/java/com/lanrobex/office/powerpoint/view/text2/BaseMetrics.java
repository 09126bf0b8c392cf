/*
 * Reads the screen density and x/y dpi from the Android context, then keeps scaled copies of them
 * that setScale updates. Pixel conversions go through UnitConverter, using either the base density
 * or the scaled one. Typeface lookup takes a name from a FontHost and passes it to getTypeface2,
 * which subclasses supply.
 */
package com.lanrobex.office.powerpoint.view.text2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import com.lanrobex.office.FontHost;
import com.lanrobex.office.UnitConverter;

/**
 * Base {@link Metrics} implementation.
 * 
 *
 */
public abstract class BaseMetrics implements Metrics {
	
	/**
	 * Constructor
	 * @param context for this base
	 */
	public BaseMetrics(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// The scale starts at 1, so the scaled and base values stay equal until setScale is
		// called.
		scale = 1f;
		baseDensity = metrics.densityDpi;
		scaledDensity = baseDensity;
		xdpi = metrics.xdpi;
		scaledXdpi = metrics.xdpi;
		ydpi = metrics.ydpi;
		scaledYdpi = metrics.ydpi;
	}

	@Override
	public void setScale(float scale) {
		this.scale = scale;
		// Each scaled value is recomputed from its unscaled base, so repeated calls don't
		// compound. For example, a base density of 160 at scale 1.5 always gives 240.
		scaledDensity = baseDensity * scale;
		scaledXdpi = xdpi * scale;
		scaledYdpi = ydpi * scale;
	}
	private float scaledDensity;
	private final float baseDensity;
	private final float xdpi;
	private float scaledXdpi;
	private float scale;
	private boolean useVerticalMetric;

	@Override
	public float getScaledDensity() {
		return scaledDensity;
	}
	@Override
	public float getBaseDensity() {
		return baseDensity;
	}

	@Override
	public float toScaledPixels(int pixels) {
		return UnitConverter.toPixels(pixels, scaledDensity);
	}

	@Override
	public float toUnscaledPixels(int pixels) {
		return UnitConverter.toPixels(pixels, baseDensity);
	}

	@Override
	public float toVerticalPixels(int pixels) {
		float ret = 0f;
		// When the vertical-metric flag is set, the scaled x dpi is the conversion basis;
		// otherwise the scaled density is.
		if (useVerticalMetric)
	    	ret = UnitConverter.toVerticalPixels(pixels, scaledXdpi);
		else
			ret = UnitConverter.toVerticalPixels(pixels, scaledDensity);
		return ret;
	}

	@Override
	public int toPixelsRounded(float dpis) {
		int ret = UnitConverter.toPixelsRounded(dpis, scaledDensity);
		return ret;
	}

	@Override
	@Deprecated
	public float toScaledPixelsDeprecated(int pixels) {
		float ret = 0f;
		ret = UnitConverter.toPixels(pixels, scaledDensity);
		return ret;
	}
	/**
	 * Look up the typeface by the name given by the font host.
	 * @param fontType - font token to identify the desired font
	 */
	@Override
	public Typeface getTypefaceFor(FontHost fontType) {
		// The host supplies only a name, and the subclass's getTypeface2 resolves it to an actual
		// typeface.
		return getTypeface2(fontType.getTypefaceName());
	}
    /**
     * @return the ydpi
     */
    @Override
    public float getYDpi() {
        return ydpi;
    }
    private float scaledYdpi;
    private final float ydpi;
}
