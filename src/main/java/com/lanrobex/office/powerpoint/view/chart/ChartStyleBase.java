/*
 * A LayoutModel with one package-private option flag, options, which ChartStyleFactory.createStyle
 * sets on the built style after the superclass build.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;
import com.lanrobex.office.powerpoint.fill.BoolValue;

public class ChartStyleBase extends LayoutModel {

	BoolValue options;

	public ChartStyleBase(PPTContext context, CacheValue cacheValue, String string) {
		super(context, cacheValue, string);
	}

}
