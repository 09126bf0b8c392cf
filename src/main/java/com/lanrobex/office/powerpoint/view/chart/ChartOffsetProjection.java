/*
 * Two read-only counts and no state, for code that lays out a 3D chart.
 */
package com.lanrobex.office.powerpoint.view.chart;

/**
 * How many series and categories a 3D chart lays out.
 */
public interface ChartOffsetProjection {

	int getSeriesCount();

	int getCategoryCount();
}
