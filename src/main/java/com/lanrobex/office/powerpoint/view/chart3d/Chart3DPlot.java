/*
 * Specializes Chart3DPlotBase for a sized chart group and a bar layout, and gives typed access to
 * both.
 */
package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.view.chart.ChartContext;
import com.lanrobex.office.powerpoint.view.chart.ChartOffsetProjection;
import com.lanrobex.office.powerpoint.view.chart.ChartProjection;

/**
 * Render context of a three-dimensional plot.
 *
 */
public class Chart3DPlot extends Chart3DPlotBase implements Chart3DPlotInfo {

	@Override
	public ChartProjection getRenderInfo() {
		return getChartGroup();
	}

	@Override
	public ChartOffsetProjection getOffsetProjection() {
		return getLayout();
	}

	public Chart3DPlot(ChartContext context, SizedRenderContext chartGroup, Chart3DLayoutInfo layout) {
		super( context, chartGroup, layout );
	}

	@Override
	public SizedRenderContext getChartGroup() {
		// Calls super rather than getRenderInfo, because getRenderInfo here calls this method and
		// would recurse. The cast holds because the constructor accepts only a SizedRenderContext.
		return (SizedRenderContext) super.getRenderInfo();
	}

	@Override
	public Chart3DLayoutInfo getLayout() {
		return (Chart3DLayoutInfo) super.getOffsetProjection();
	}

}
