/*
 * Holds the fields that ValueAxisFormatBuilder sets and picks a scale computation from them. Both
 * units may be fixed, only the major unit may be fixed, or neither, in which case the calculator
 * chooses.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.AxisRange;
import com.lanrobex.office.powerpoint.chart.axis.scale.BaseAxis;
import com.lanrobex.office.powerpoint.chart.axis.scale.CrossBetween;
import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;
import com.lanrobex.office.powerpoint.fill.DoubleAttr;

/**
 * A value axis; its scale is computed from the data unless the file fixes the units.
 */
public class ValueAxis extends BaseAxis {

	CrossBetween crossBetween;
	DoubleAttr majorUnit;
	DoubleAttr minorUnit;
	CustomDisplayUnit displayUnit;

	public ValueAxis(int axisId, int crossAxisId, AxisPosition position) {
		super(axisId, crossAxisId, position);
	}

	/**
	 * Between when not given.
	 */
	public CrossBetween getCrossBetween() {
		return crossBetween != null ? crossBetween : CrossBetween.Between;
	}

	/**
	 * A fixed major unit sets the step between major ticks, and a fixed minor unit the step
	 * between minor ticks; otherwise the calculator picks them.
	 */
	@Override
	public AxisRange getAxisScale(SeriesData seriesData) {
		// When both units are fixed, the step variant is used. A minor unit without a major unit
		// falls through to the default scale, so on its own it has no effect.
		if (majorUnit != null && minorUnit != null) {
			return getScaleCalculator().computeScaleWithStep(seriesData, majorUnit.getValue(), minorUnit.getValue());
		} else if (majorUnit != null) {
			return getScaleCalculator().computeScale(seriesData, majorUnit.getValue());
		}
		return defaultScale(seriesData);
	}

	@Override
	public AxisRange defaultScale(SeriesData seriesData) {
		// Used when no major unit is fixed and as the overridden hook, passing only the data.
		return getScaleCalculator().computeScale(seriesData);
	}
}
