/*
 * Implements RenderContext by forwarding metrics, data table, color resolver and chart format to
 * the wrapped ChartContext. It returns the projection and offset projection given at construction.
 */
package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.chart.axis.ChartStyleProvider;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.view.chart.ChartContext;
import com.lanrobex.office.powerpoint.view.chart.ChartOffsetProjection;
import com.lanrobex.office.powerpoint.view.chart.ChartProjection;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * Render context combining a chart context with its projections.
 *
 */
public class Chart3DPlotBase implements RenderContext {
	/**
	 * All three fields are set only in the constructor and are not checked for null. A null
	 * context fails only when a forwarding getter is first called.
	 */
	private ChartContext context;
	private ChartProjection projection;
	private ChartOffsetProjection offsetProjection;

	public Chart3DPlotBase(ChartContext context, ChartProjection projection, ChartOffsetProjection offsetProjection) {
		this.context = context;
		this.projection = projection;
		this.offsetProjection = offsetProjection;
	}

	@Override
	public Metrics getMetrics() {
		return context.getMetrics();
	}

	@Override
	public ChartDataTable getDataTable() {
		return context.getDataTable();
	}

	@Override
	public ColorResolver getColorResolver() {
		return context.getColorResolver();
	}

	@Override
	public ChartStyleProvider getChartFormat() {
		return context.getChartFormat();
	}

	@Override
	public ChartProjection getRenderInfo() {
		return projection;
	}

	/**
	 * Chart3DPlot overrides this method to return its Chart3DLayoutInfo.
	 */
	public ChartOffsetProjection getOffsetProjection() {
		return offsetProjection;
	}

}
