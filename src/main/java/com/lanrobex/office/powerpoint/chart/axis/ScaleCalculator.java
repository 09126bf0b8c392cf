/*
 * Turns series data into an AxisRange. The overloads differ in which step sizes the caller fixes:
 * none, the major step, or both the major and minor steps.
 */
package com.lanrobex.office.powerpoint.chart.axis;

import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;

/**
 * Computes the scale of a value axis from the data it shows.
 */
public interface ScaleCalculator {

	AxisOrientation getScaleType();

	AxisRange computeScale(SeriesData seriesData);

	AxisRange computeScale(SeriesData seriesData, double major);

	AxisRange computeScaleFromBase(SeriesData seriesData, double major);

	AxisRange computeScaleWithStep(SeriesData seriesData, double major, double minor);
}
