/*
 * A chart projection that also reports a width and a height.
 */
package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.view.chart.ChartProjection;

public interface SizedRenderContext extends ChartProjection {

	public float getWidth2();

	public float getHeight();

}
