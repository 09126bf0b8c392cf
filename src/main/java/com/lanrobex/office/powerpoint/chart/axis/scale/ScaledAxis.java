/*
 * Axis whose default scale is the category layout that AxisScaleCalculator.defaultScale builds
 * from series labels.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.fill.GradientPosition;

public class ScaledAxis extends com.lanrobex.office.powerpoint.chart.axis.scale.BaseAxis {

	GradientPosition start, end;
	
	protected ScaledAxis(int axis, int otherAxis, com.lanrobex.office.powerpoint.chart.axis.AxisPosition chartStyle) {
		super(axis, otherAxis, chartStyle);
		
	}

	@Override
	public com.lanrobex.office.powerpoint.chart.axis.AxisRange defaultScale(SeriesData seriesData) {
		// The inherited calculator must be an AxisScaleCalculator, or this cast throws
		// ClassCastException.
		return ((AxisScaleCalculator)super.getScaleCalculator()).defaultScale(seriesData);
	}

}
