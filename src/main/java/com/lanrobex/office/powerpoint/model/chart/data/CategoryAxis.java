/*
 * Holds the settings that CategoryAxisFormatBuilder writes into its package-private fields and
 * returns defaults for those not set. It gets its default range by casting the scale calculator to
 * AxisScaleCalculator.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.AxisRange;
import com.lanrobex.office.powerpoint.chart.axis.scale.AxisScaleCalculator;
import com.lanrobex.office.powerpoint.chart.axis.scale.BaseAxis;
import com.lanrobex.office.powerpoint.chart.axis.scale.LabelAlignment;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;

/**
 * A category axis: one unit per category of the longest series.
 */
public class CategoryAxis extends BaseAxis {

	boolean auto;
	LabelAlignment labelAlignment;
	/**
	 * Defaults when the file leaves them out: an offset of 100 and skips of 1, so every category
	 * gets a label and a tick mark.
	 */
	int labelOffset = 100;
	int tickLabelSkip = 1;
	int tickMarkSkip = 1;
	boolean noMultiLevelLabels;

	public CategoryAxis(int axisId, int crossAxisId, AxisPosition position) {
		super(axisId, crossAxisId, position);
	}

	public LabelAlignment getLabelAlignment() {
		return labelAlignment != null ? labelAlignment : LabelAlignment.Center;
	}

	/**
	 * Every how many categories a label is drawn.
	 */
	public int getTickSkip() {
		return tickLabelSkip;
	}

	public int getTickMarkSkip() {
		return tickMarkSkip;
	}

	@Override
	public AxisRange defaultScale(SeriesData seriesData) {
		// The cast throws ClassCastException if the calculator is of another type.
		return ((AxisScaleCalculator) getScaleCalculator()).defaultScale(seriesData);
	}
}
