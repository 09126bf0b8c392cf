/*
 * Holds a chart legend's settings and answers three queries on them: the side, the text properties
 * of one entry looked up by its index, and the manual layout. All three fields are set once in the
 * constructor and any of them may be null, which each getter turns into a default or a null
 * result.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.LayoutProperties;
import com.lanrobex.office.powerpoint.fill.types.LegendPosition;
import com.lanrobex.office.powerpoint.model.chart.element.LegendEntry;

import java.util.List;

/**
 * The legend of a chart, built by {@link com.lanrobex.office.powerpoint.model.chart.element.LegendElement}:
 * its side, its entries' own text properties and its manual layout.
 */
public class ChartContainer {

	private final LegendPosition position;
	private final List<LegendEntry> entries;
	private final LayoutProperties layout;

	public ChartContainer(LegendPosition position, List<LegendEntry> entries, LayoutProperties layout) {
		this.position = position;
		this.entries = entries;
		this.layout = layout;
	}

	/**
	 * Right when not given, as in the file format.
	 */
	public LegendPosition getPosition() {
		return position != null ? position : LegendPosition.Right;
	}

	/**
	 * The text properties of the entry for the given index; null when that entry has none.
	 */
	public BulletStyle getEntryTextStyle(int index) {
		// A null entry list means no entry has its own properties. When two entries share an
		// index, the first in list order wins, because the loop returns on the first match.
		if (entries != null) {
			for (LegendEntry entry : entries) {
				if (entry.getIndex() == index) {
					return entry.getTextProperties();
				}
			}
		}
		return null;
	}

	/**
	 * Null to place the legend automatically.
	 */
	public LayoutProperties getManualLayout() {
		return layout;
	}
}
