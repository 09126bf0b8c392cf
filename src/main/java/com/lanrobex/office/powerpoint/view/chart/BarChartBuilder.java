/*
 * Collects a 2D bar chart's attributes through chained setters and writes them into a new
 * ChartModel in buildChart; fields never set stay null and ChartModel's getters supply the
 * defaults. The primary and secondary charts are ChartModels too, and become the built chart's X
 * and Y models.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilder;

/**
 * Builds a {@link ChartModel}.
 */
public class BarChartBuilder extends ShapeBuilder {

	private ByteArrayAttr barDirection;
	private ByteArrayAttr grouping;
	private BoolValue varyColors;
	private GradientPosition gapWidth;
	private GradientPosition overlap;
	private GradientPosition firstAxisId;
	private GradientPosition secondAxisId;
	private ChartModel primaryChart;
	private ChartModel secondaryChart;

	public BarChartBuilder(CacheValue cacheValue, String name) {
		super(cacheValue, name);
	}

	@Override
	protected Shape createShape(PPTContext context, CacheValue cacheValue, String name) {
		// buildChart casts buildLayout's result to ChartModel, so this override must keep
		// returning that type.
		return new ChartModel(context, cacheValue, name);
	}

	public BarChartBuilder setBarDirection(ByteArrayAttr barDirection) {
		this.barDirection = barDirection;
		return this;
	}

	public BarChartBuilder setGrouping(ByteArrayAttr grouping) {
		this.grouping = grouping;
		return this;
	}

	public BarChartBuilder setVaryColors(BoolValue varyColors) {
		this.varyColors = varyColors;
		return this;
	}

	public BarChartBuilder setGapWidth(GradientPosition gapWidth) {
		this.gapWidth = gapWidth;
		return this;
	}

	public BarChartBuilder setOverlap(GradientPosition overlap) {
		this.overlap = overlap;
		return this;
	}

	/**
	 * Both ids are set together, and ChartModel searches each axis list for either of them, so
	 * their order does not matter.
	 */
	public BarChartBuilder setAxisIds(GradientPosition first, GradientPosition second) {
		this.firstAxisId = first;
		this.secondAxisId = second;
		return this;
	}

	public BarChartBuilder setPrimaryChart(ChartModel primaryChart) {
		this.primaryChart = primaryChart;
		return this;
	}

	public BarChartBuilder setSecondaryChart(ChartModel secondaryChart) {
		this.secondaryChart = secondaryChart;
		return this;
	}

	/**
	 * Fields are copied by reference; setter calls made afterwards do not reach a chart already
	 * built.
	 */
	public ChartModel buildChart(PPTContext context) {
		ChartModel chart = (ChartModel) buildLayout(context);
		chart.barDirection = barDirection;
		chart.grouping = grouping;
		chart.varyColors = varyColors;
		chart.gapWidth = gapWidth;
		chart.overlap = overlap;
		chart.firstAxisId = firstAxisId;
		chart.secondAxisId = secondAxisId;
		chart.primaryChart = primaryChart;
		chart.secondaryChart = secondaryChart;
		return chart;
	}
}
