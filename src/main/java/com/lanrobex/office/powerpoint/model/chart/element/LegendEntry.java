/*
 * The index is fixed at construction. The package-private constructor and field let
 * LegendEntryBuilder create an entry and set its text properties, which stay null until then.
 */
package com.lanrobex.office.powerpoint.model.chart.element;

import com.lanrobex.office.powerpoint.fill.BulletStyle;

/**
 * The legend entry of the series or point at an index, with its own text properties.
 */
public class LegendEntry {

	private final int index;
	BulletStyle textProperties;

	LegendEntry(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public BulletStyle getTextProperties() {
		return textProperties;
	}
}
