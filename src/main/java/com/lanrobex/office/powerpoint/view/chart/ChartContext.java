/*
 * Declares four getters and no state, so a chart's drawing code can read the metrics, data table,
 * colour resolver and chart format from one object.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.chart.axis.ChartStyleProvider;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * What a chart's parts are drawn with: the view metrics, the theme whose style lists the chart
 * style's references index, the colour resolver and the chart style.
 */
public interface ChartContext {

	Metrics getMetrics();

	ChartDataTable getDataTable();

	ColorResolver getColorResolver();

	ChartStyleProvider getChartFormat();
}
