/*
 * Picks a chart style's background fill from the owning ChartStyle's styleId and builds the color
 * through that owner's schemeColor and shadeFill helpers.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.color.ColorSlot;

class BackgroundColorResolver {
	final ChartStyle	owner;

	BackgroundColorResolver(final ChartStyle owner) {
		this.owner = owner;
	}

	/**
	 * Resolves the background color for the chart style.
	 */
	public FillColor resolveBackground() {
		// Ids up to 32, negatives included, give Background1, and 33 and 34 give a Dark1 shade
		// with factor 0.2F. Ids 35 to 40 each give one accent, from Accent1 for 35 to Accent6 for
		// 40. Every id above 40 falls to the Dark1 shade with factor 0.95F.
		return (owner.styleId <= 32)
				? owner.schemeColor(ColorSlot.Background1)
				: (owner.styleId <= 34)
				? owner.shadeFill(ColorSlot.Dark1, 0, 0.2F)
				: (owner.styleId == 35)
				? owner.schemeColor(ColorSlot.Accent1)
				: (owner.styleId == 36)
				? owner.schemeColor(ColorSlot.Accent2)
				: (owner.styleId == 37)
				? owner.schemeColor(ColorSlot.Accent3)
				: (owner.styleId == 38)
				? owner.schemeColor(ColorSlot.Accent4)
				: (owner.styleId == 39)
				? owner.schemeColor(ColorSlot.Accent5)
				: (owner.styleId == 40)
				? owner.schemeColor(ColorSlot.Accent6)
				: owner.shadeFill(ColorSlot.Dark1, 0, 0.95F);
	}

	/**
	 * Resolves the default background color.
	 */
	public FillColor resolveDefault() {
		return resolveBackground();
	}
}
