/*
 * Extends a series with the point data a chart draws: its cached values, the labels of its
 * categories and its name texts, with the point count that sizes them.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.chart.axis.Series;

/**
 * A series with its cached values, category labels and name.
 */
public interface ChartSeries extends Series {

	/**
	 * One value per point index; points missing from the cache are NaN.
	 */
	double[] getValues();

	String[] getCategoryLabels();

	String[] getSeriesNames();

	int getPointCount();
}
