/*
 * Holds the layout results of a bar group as package-private arrays and paints that other chart
 * classes in this package fill and read; it computes nothing itself.
 */
package com.lanrobex.office.powerpoint.view.chart;

import android.graphics.Paint;

import com.lanrobex.office.powerpoint.chart.axis.TickMark;

/**
 * Holds the tick, grid, category and bar coordinates, the grid paints and the tick marks of one
 * bar group, all tied to one view.
 */
public class SeriesLayout {
	int seriesCount;
	int categoryCount;

	double[] majorX;
	double[] majorY;
	double[] minorX;
	double[] minorY;
	double[] categoryBoundX;
	double[] categoryBoundY;
	double[] categoryMinorX;
	double[] categoryMinorY;

	double[][] barStartFirst;
	double[][] barEndFirst;
	double[][] barStartSecond;
	double[][] barEndSecond;

	Paint majorGridPaint;
	Paint minorGridPaint;
	Paint baseGridPaint;
	Paint offsetGridPaint;

	/**
	 * The only field fixed at construction; all arrays and paints stay null until they are filled.
	 */
	final CartesianChartView view;

	TickMark valueTickMark;
	TickMark valueMinorTickMark;
	TickMark categoryTickMark;
	TickMark categoryMinorTickMark;

	public SeriesLayout(CartesianChartView view) {
		this.view = view;
		// Every tick mark starts as Cross until it is set otherwise.
		valueTickMark = TickMark.Cross;
		valueMinorTickMark = TickMark.Cross;
		categoryTickMark = TickMark.Cross;
		categoryMinorTickMark = TickMark.Cross;
	}
}
