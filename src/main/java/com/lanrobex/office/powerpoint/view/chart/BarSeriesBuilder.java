/*
 * Plugs ChartStyleEntry in as what FillStyleBuilder creates: create hands its index and order
 * straight to a new entry.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.chart.axis.scale.ChartStyleEntry;
import com.lanrobex.office.powerpoint.chart.axis.scale.FillStyleBuilder;

/**
 * Builds a series of a bar chart.
 */
public class BarSeriesBuilder extends FillStyleBuilder {

	public BarSeriesBuilder(int index, int order) {
		super(index, order);
	}

	@Override
	public ChartStyleEntry create(int index, int order) {
		return new ChartStyleEntry(index, order);
	}
}
