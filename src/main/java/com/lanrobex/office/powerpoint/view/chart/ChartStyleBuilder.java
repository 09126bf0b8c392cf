/*
 * A FillStyleBuilder whose create and build return PieBarSeries. The explosion and data-point
 * values given to the fluent setters reach the series only in buildSeries, after the superclass
 * has built it.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.chart.axis.scale.ChartStyleEntry;
import com.lanrobex.office.powerpoint.chart.axis.scale.FillStyleBuilder;
import com.lanrobex.office.powerpoint.fill.GradientPosition;

import java.util.List;

public class ChartStyleBuilder extends FillStyleBuilder {
    private GradientPosition scaleMode;
	private List values;

	public ChartStyleBuilder(int i, int j) {
		super(i, j);
	}

	public ChartStyleBuilder setExplosion(GradientPosition gradientposition) {
		scaleMode = gradientposition;
		return this;
	}

	public ChartStyleBuilder setDataPoints(List list) {
		values = list;
		return this;
	}

	@Override
	public ChartStyleEntry create(int i, int j) {
		return createSeries(i, j);
	}

	public PieBarSeries createSeries(int i, int j) {
		return new PieBarSeries(i, j);
	}

	@Override
	public ChartStyleEntry build() {
		return buildSeries();
	}

	public PieBarSeries buildSeries() {
		// The cast throws ClassCastException unless the superclass build returns a PieBarSeries.
		PieBarSeries piebarseries = (PieBarSeries) super.build();
		// Values never set stay null on the series, and the list is stored by reference.
		piebarseries.format = scaleMode;
		piebarseries.dataPoints = values;
		return piebarseries;
	}
	
}
