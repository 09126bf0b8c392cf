package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.GradientPosition;

/**
 * Chart node created by {@link PieNodeFactory}.
 * 
 */
public class PieNodeView extends
		ChartStyleBase {

	/** The style. */
	/* package */GradientPosition style;

	/**
	 * Initialises a new instance of PieNodeView with the given parameters.
	 * 
	 * @param style
	 *            the style
	 * @param masterId
	 *            the master id
	 */
	public PieNodeView(PPTContext context, CacheValue style, String masterId) {
		super(context, style, masterId);
	}

	/**
	 * Gets the start angle of Pie Slice.
	 * 
	 * @return int
	 */
	public int getStartAngle() {
		// A missing style yields a start angle of 0, so the first slice begins at the top.
		return (style != null) ? style.getValue() : 0;
	}
}
