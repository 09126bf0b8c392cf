package com.lanrobex.office.powerpoint.view.chart3d;

/**
 * Render context of a three-dimensional plot volume.
 *
 */
public interface Chart3DPlotInfo extends RenderContext {
	/**
	 * This is the sized context that gives the spans and bar dimensions used to lay out the bars.
	 */
	SizedRenderContext getChartGroup();

	Chart3DLayoutInfo getLayout();

}
