/*
 * What the axes read of one series: its index, its optional fill and line overrides, and its value
 * bounds for scaling.
 */
package com.lanrobex.office.powerpoint.chart.axis;

import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.properties.ParagraphStyleGetter;

/**
 * One series of a chart as the axes see it.
 */
public interface Series {

	int getIndex();

	/**
	 * The series' own fill, or null to take the chart style's.
	 */
	Fill getFill();

	/**
	 * The series' own line, or null to take the chart style's.
	 */
	ParagraphStyleGetter getOutline();

	double getMaxValue();

	double getMinValue();
}
