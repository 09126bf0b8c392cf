/*
 * Bundles the text metrics, data table, color resolver and chart style provider that chart
 * rendering reads through the ChartContext getters; ChartLabelRenderer builds one in createContext
 * and hands it to ChartGLRenderer.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.chart.axis.ChartStyleProvider;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/** Holds the environment a chart is rendered in **/
public class ChartEnvironment implements ChartContext {

	private Metrics view;

	private ChartDataTable series;

	private ColorResolver style;

	private ChartStyleProvider formatter;

	/**
	 * Keeps the four references exactly as passed, with no null checks, so each getter returns the
	 * caller's own object or null.
	 */
	public ChartEnvironment(Metrics view, ChartDataTable series,
			ColorResolver style,
			ChartStyleProvider formatter) {
		this.view = view;
		this.series = series;
		this.style = style;
		this.formatter = formatter;
	}

	@Override
	public Metrics getMetrics() {
		return this.view;
	}

	@Override
	public ChartDataTable getDataTable() {
		return this.series;
	}

	@Override
	public ColorResolver getColorResolver() {
		return this.style;
	}

	@Override
	public ChartStyleProvider getChartFormat() {
		return this.formatter;
	}

}
