package com.lanrobex.office.powerpoint.view.chart3d;

import com.lanrobex.office.powerpoint.view.chart.ChartOffsetProjection;

/**
 * Information about the layout of a group of objects in a three-dimensional
 * piece of vector graphics.
 *
 */
public interface Chart3DLayoutInfo extends ChartOffsetProjection {
	/**
	 * Gets the width of the gap between individual bars, relative to the bar width.
	 * 
	 * @return the width of the gap.
	 */
	float getWidth();

	/**
	 * Gets the width of the gap between subsequent series, relative to the bar depth.
	 * 
	 * @return the width of the gap.
	 */
	float getDepth();

}
