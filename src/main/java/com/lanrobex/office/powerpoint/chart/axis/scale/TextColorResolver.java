package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.color.ColorSlot;

class TextColorResolver {
	final ChartStyle owner;

	TextColorResolver(ChartStyle owner) {
		this.owner = owner;
	}

	/**
	 * Resolves the text color for the chart style.
	 */
	public FillColor resolveText() {
		// Style ids up to 32 take Text1 and all higher ids take Dark1; the boundary is inclusive.
		return owner.styleId <= 32 ?
				owner.schemeColor(ColorSlot.Text1) : owner.schemeColor(ColorSlot.Dark1);
	}

	/**
	 * Resolves the default text color.
	 */
	public FillColor resolveDefault() {
		return resolveText();
	}

	/**
	 * Resolves a shade of Text1 whose factor depends on the style id.
	 */
	public FillColor resolveMuted() {
		// Ids up to 40 give factor 0.5, higher ids 0.9, both as a shade of Text1 at index 0.
		float factor = owner.styleId <= 40 ? 0.5F : 0.9F;
		return owner.shadeFill(ColorSlot.Text1, 0, factor);
	}
}
