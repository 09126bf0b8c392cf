/*
 * Creates the entry at once and changes it in place. build returns that same object each time, so
 * later setter calls still change an entry already built.
 */
package com.lanrobex.office.powerpoint.model.chart.element;

import com.lanrobex.office.powerpoint.fill.BulletStyle;

/**
 * Builds a {@link LegendEntry}.
 */
public class LegendEntryBuilder {

	private final LegendEntry entry;

	public LegendEntryBuilder(int index) {
		entry = new LegendEntry(index);
	}

	public LegendEntryBuilder setTextProperties(BulletStyle textProperties) {
		entry.textProperties = textProperties;
		return this;
	}

	public LegendEntry build() {
		return entry;
	}
}
