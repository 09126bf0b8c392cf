/*
 * Extends the chart context with getRenderInfo, the projection that supplies surface sizes and
 * total depth.
 */
package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.view.chart.ChartContext;
import com.lanrobex.office.powerpoint.view.chart.ChartProjection;

public interface RenderContext extends ChartContext {

	public ChartProjection getRenderInfo();
}
