/*
 * Collects a 3D bar chart's attributes through chained setters and copies them onto a new
 * ChartSettings in buildChart; fields never set stay null, and ChartSettings' getters then fall
 * back to defaults. The builder keeps its values after building, so one builder can build several
 * charts that share the same attribute objects.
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
 * Builds a {@link ChartSettings}.
 */
public class Bar3DChartBuilder extends ShapeBuilder {

	private ByteArrayAttr barDirection;
	private ByteArrayAttr grouping;
	private BoolValue varyColors;
	private GradientPosition gapWidth;
	private GradientPosition gapDepth;
	private ByteArrayAttr shape;
	private GradientPosition firstAxisId;
	private GradientPosition secondAxisId;
	/**
	 * thirdAxisId is the only id ChartSettings.getDepthAxis reads.
	 */
	private GradientPosition thirdAxisId;

	public Bar3DChartBuilder(CacheValue cacheValue, String name) {
		super(cacheValue, name);
	}

	@Override
	protected Shape createShape(PPTContext context, CacheValue cacheValue, String name) {
		// buildChart casts what buildLayout returns to ChartSettings, so this override must keep
		// returning that type.
		return new ChartSettings(context, cacheValue, name);
	}

	public Bar3DChartBuilder setBarDirection(ByteArrayAttr barDirection) {
		this.barDirection = barDirection;
		return this;
	}

	public Bar3DChartBuilder setGrouping(ByteArrayAttr grouping) {
		this.grouping = grouping;
		return this;
	}

	public Bar3DChartBuilder setVaryColors(BoolValue varyColors) {
		this.varyColors = varyColors;
		return this;
	}

	public Bar3DChartBuilder setGapWidth(GradientPosition gapWidth) {
		this.gapWidth = gapWidth;
		return this;
	}

	public Bar3DChartBuilder setGapDepth(GradientPosition gapDepth) {
		this.gapDepth = gapDepth;
		return this;
	}

	public Bar3DChartBuilder setShape(ByteArrayAttr shape) {
		this.shape = shape;
		return this;
	}

	public Bar3DChartBuilder setFirstAxisId(GradientPosition id) {
		this.firstAxisId = id;
		return this;
	}

	public Bar3DChartBuilder setSecondAxisId(GradientPosition id) {
		this.secondAxisId = id;
		return this;
	}

	public Bar3DChartBuilder setThirdAxisId(GradientPosition id) {
		this.thirdAxisId = id;
		return this;
	}

	/**
	 * Each field is copied by reference, so a later setter call on the builder leaves a chart
	 * already built as it was.
	 */
	public ChartSettings buildChart(PPTContext context) {
		ChartSettings chart = (ChartSettings) buildLayout(context);
		chart.barDirection = barDirection;
		chart.grouping = grouping;
		chart.varyColors = varyColors;
		chart.gapWidth = gapWidth;
		chart.gapDepth = gapDepth;
		chart.shape = shape;
		chart.firstAxisId = firstAxisId;
		chart.secondAxisId = secondAxisId;
		chart.thirdAxisId = thirdAxisId;
		return chart;
	}
}
