/*
 * Gives the style references of a chart's parts and, separately, of each series.
 */
package com.lanrobex.office.powerpoint.chart.axis;

import com.lanrobex.office.powerpoint.chart.style.DataPoint;
import com.lanrobex.office.powerpoint.chart.style.SeriesFormat;

/**
 * The theme style references of a preset chart style, for the chart's parts and for the series
 * at a given index among a given count.
 */
public interface ChartStyleProvider {

	DataPoint getLineStyle();

	SeriesFormat getFillStyle();

	SeriesFormat getFillStyleAlt();

	SeriesFormat getEffectStyle();

	/**
	 * Each series method takes the series' index and the number of series, so one style can give
	 * different series different results.
	 */
	SeriesFormat getSeriesColorStyle(int indexInCollection, int collectionSize);

	DataPoint getSeriesFillStyle(int indexInCollection, int collectionSize);

	DataPoint getSeriesLineStyle(int indexInCollection, int collectionSize);

	SeriesFormat getSeriesEffectStyle(int indexInCollection, int collectionSize);
}
