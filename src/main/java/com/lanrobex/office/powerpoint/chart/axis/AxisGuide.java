/*
 * Lets 3D planes and bars ask an axis for its scale, its crossing point for given data, which
 * gridlines to draw and which chart style lines to use. BaseAxis implements it.
 */
package com.lanrobex.office.powerpoint.chart.axis;

import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.chart.style.SeriesFormat;

/**
 * An axis as a 3D chart's planes and bars use it: its scale, where the crossing axis meets it and
 * its gridlines.
 */
public interface AxisGuide {

	AxisRange getAxisScale(SeriesData seriesData);

	/**
	 * BaseAxis derives this from getAxisScale, so both use the same scale.
	 */
	double getCrossValue(SeriesData seriesData);

	boolean hasMajorGridlines();

	boolean hasMinorGridlines();

	/**
	 * The chart style's line for the major gridlines.
	 */
	SeriesFormat topFormat(ChartStyleProvider source);

	/**
	 * The chart style's line for the minor gridlines.
	 */
	SeriesFormat bottomFormat(ChartStyleProvider source);
}
