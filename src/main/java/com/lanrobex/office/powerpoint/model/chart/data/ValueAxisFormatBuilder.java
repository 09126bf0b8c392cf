/*
 * Creates a ValueAxis via createNode and writes the parsed attributes straight into its
 * package-private fields, returning the builder so calls can be chained.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.scale.BaseAxis;
import com.lanrobex.office.powerpoint.chart.axis.scale.CrossBetween;
import com.lanrobex.office.powerpoint.chart.axis.scale.GradientBuilder;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.DoubleAttr;

/**
 * Builds a {@link ValueAxis}.
 */
public class ValueAxisFormatBuilder extends GradientBuilder {

	public ValueAxisFormatBuilder(int axisId, int crossAxisId, AxisPosition position) {
		super(axisId, crossAxisId, position);
	}

	@Override
	protected BaseAxis createNode(int axisId, int crossAxisId, AxisPosition position) {
		return new ValueAxis(axisId, crossAxisId, position);
	}

	public ValueAxisFormatBuilder setCrossBetween(ByteArrayAttr crossBetween) {
		((ValueAxis) node).crossBetween = (CrossBetween) crossBetween.getValue();
		return this;
	}

	public ValueAxisFormatBuilder setMajorUnit(DoubleAttr majorUnit) {
		((ValueAxis) node).majorUnit = majorUnit;
		return this;
	}

	public ValueAxisFormatBuilder setMinorUnit(DoubleAttr minorUnit) {
		((ValueAxis) node).minorUnit = minorUnit;
		return this;
	}

	public ValueAxisFormatBuilder setDisplayUnit(CustomDisplayUnit displayUnit) {
		((ValueAxis) node).displayUnit = displayUnit;
		return this;
	}
}
