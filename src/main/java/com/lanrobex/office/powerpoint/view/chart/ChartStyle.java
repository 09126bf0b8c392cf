package com.lanrobex.office.powerpoint.view.chart;

import android.graphics.Paint;

import com.lanrobex.office.powerpoint.shape.chart.AxisPlacement;

/**
 * Holds the computed values, paints and label placements of a chart, all tied to one renderer.
 */
public class ChartStyle {
	int seriesCount;
	int pointCount;

	double[] values;
	double[] percentages;
	double[] angles;
	double[] offsets;
	double[] xLabelValues;
	double[] yLabelValues;
	double[] zLabelValues;
	double[] dataLabelValues;

	double[][] matrixValues;
	double[][] matrixOffsets;

	Paint fillPaint;
	Paint strokePaint;
	Paint labelPaint;
	Paint shadowPaint;

	final ChartRenderer renderer;

	AxisPlacement xLabelPosition;
	AxisPlacement yLabelPosition;
	AxisPlacement zLabelPosition;
	AxisPlacement dataLabelPosition;

	public ChartStyle(ChartRenderer renderer) {
		super();
		this.renderer = renderer;
		// Every label placement starts at Cross until a caller changes it.
		xLabelPosition = AxisPlacement.Cross;
		yLabelPosition = AxisPlacement.Cross;
		zLabelPosition = AxisPlacement.Cross;
		dataLabelPosition = AxisPlacement.Cross;
	}

}
