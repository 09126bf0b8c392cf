/*
 * Gives the chart code of this package one shared object per renderer, whose fields that code
 * reads and writes directly, as there are no accessors.
 */
package com.lanrobex.office.powerpoint.view.chart;

import android.graphics.Paint;

import com.lanrobex.office.powerpoint.chart.axis.TickMark;

/**
 * Holds the computed values, paints and label placements of a chart, all tied to one renderer.
 */
public class ChartFrames {
	/**
	 * Counts start at 0, and every array and paint stays null until that code fills it.
	 */
	int seriesCount;
	int pointCount;

	double[] values;
	double[] percentages;
	double[] angles;
	double[] offsets;
	double[] columnX;
	double[] columnY;
	double[] halfX;
	double[] halfY;

	double[][] pointX;
	double[][] pointY;

	Paint valueMajorGridPaint;
	Paint valueMinorGridPaint;
	Paint categoryMajorGridPaint;
	Paint categoryMinorGridPaint;

	/**
	 * Fixed at construction, so a ChartFrames never moves to another renderer.
	 */
	final ChartRenderer renderer;

	TickMark xLabelPosition;
	TickMark yLabelPosition;
	TickMark zLabelPosition;
	TickMark dataLabelPosition;

	public ChartFrames(ChartRenderer renderer) {
		super();
		this.renderer = renderer;
		// Every label placement starts at Cross until a caller changes it.
		xLabelPosition = TickMark.Cross;
		yLabelPosition = TickMark.Cross;
		zLabelPosition = TickMark.Cross;
		dataLabelPosition = TickMark.Cross;
	}

}
