package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;

/**
 * Chart node created by {@link TextNodeFactory}.
 * 
 */
public class TextNodeView extends
		ChartStyleBase {

	/**
	 * Initialises a new instance of TextNodeView with the given parameters.
	 * 
	 * @param style
	 *            the style
	 * @param masterId
	 *            the master id
	 */
	public TextNodeView(PPTContext context, CacheValue style, String masterId) {
		// Adds no state of its own; all behaviour comes from ChartStyleBase.
		super(context, style, masterId);
	}
}
