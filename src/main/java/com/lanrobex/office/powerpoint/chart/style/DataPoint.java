package com.lanrobex.office.powerpoint.chart.style;

import com.lanrobex.office.powerpoint.fill.FillColor;

/**
 * A reference into the theme's fill or line style list, with the colour that replaces the
 * style's placeholder colour.
 */
public class DataPoint {

	private final int index;
	private final FillColor fillColor;

	private DataPoint(int index, FillColor fillColor) {
		this.index = index;
		this.fillColor = fillColor;
	}

	/**
	 * @param index the style's index in the theme list; 0 for none
	 * @param fillColor null to keep the style's own colour
	 */
	public static DataPoint create(int index, FillColor fillColor) {
		return new DataPoint(index, fillColor);
	}

	public int getIndex() {
		return index;
	}

	public FillColor getFillColor() {
		return fillColor;
	}
}
