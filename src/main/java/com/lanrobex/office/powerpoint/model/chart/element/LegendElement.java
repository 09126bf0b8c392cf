/*
 * Collects the position, entries and layout through chained setters, then build hands them to a
 * new ChartContainer; values not set pass on as null.
 */
package com.lanrobex.office.powerpoint.model.chart.element;

import com.lanrobex.office.powerpoint.chart.axis.scale.ChartContainer;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.LayoutProperties;
import com.lanrobex.office.powerpoint.fill.types.LegendPosition;

import java.util.List;

/**
 * Builds the legend of a chart.
 */
public class LegendElement {

	private ByteArrayAttr position;
	private List<LegendEntry> entries;
	private LayoutProperties layout;

	public LegendElement setPosition(ByteArrayAttr position) {
		this.position = position;
		return this;
	}

	public LegendElement setEntries(List<LegendEntry> entries) {
		this.entries = entries;
		return this;
	}

	public LegendElement setLayout(LayoutProperties layout) {
		this.layout = layout;
		return this;
	}

	public ChartContainer build() {
		// Unwraps the position only when it is set, casting its value to LegendPosition; entries
		// and layout pass on as given, and the list is not copied.
		return new ChartContainer(position != null ? (LegendPosition) position.getValue() : null, entries, layout);
	}
}
