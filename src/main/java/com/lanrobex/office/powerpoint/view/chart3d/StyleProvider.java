/*
 * Supplies the axis guides for the front, side and back of a 3D chart.
 */
package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.chart.axis.AxisGuide;

public interface StyleProvider {

	public AxisGuide getFrontStyle();

	public AxisGuide getSideStyle();

	public AxisGuide getBackStyle();
}
