/*
 * An abstract ShapeBuilder whose build returns a ChartStyleBase carrying the option flag given to
 * setVaryColors. build delegates to createStyle, which runs the superclass build and then copies
 * the flag.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilder;
import com.lanrobex.office.powerpoint.fill.BoolValue;

public abstract class ChartStyleFactory extends ShapeBuilder {

	private BoolValue options;

	public ChartStyleFactory(CacheValue cacheValue, String layoutType) {
		super(cacheValue, layoutType);
	}

	public ChartStyleFactory setVaryColors(BoolValue options) {
		this.options = options;
		return this;
	}

	@Override
	public LayoutModel build(PPTContext pptContext) {
		return createStyle(pptContext);
	}

	public ChartStyleBase createStyle(PPTContext pptContext) {
		// The cast throws ClassCastException unless the superclass build returns a ChartStyleBase.
		ChartStyleBase chartstylebase = (ChartStyleBase) super.build(pptContext);
		// A flag never set is copied as null.
		chartstylebase.options = options;
		return chartstylebase;
	}

}
