/*
 * Creates a CategoryAxis through the createNode hook and fills its package-private fields from
 * parsed attribute objects. Each setter returns the builder for chaining, and the inherited node
 * field holds the axis being built.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.scale.BaseAxis;
import com.lanrobex.office.powerpoint.chart.axis.scale.GradientBuilder;
import com.lanrobex.office.powerpoint.chart.axis.scale.LabelAlignment;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;

/**
 * Builds a {@link CategoryAxis}.
 */
public class CategoryAxisFormatBuilder extends GradientBuilder {

	public CategoryAxisFormatBuilder(int axisId, int crossAxisId, AxisPosition position) {
		super(axisId, crossAxisId, position);
	}

	/**
	 * Returns a CategoryAxis, which is what lets axis() cast node.
	 */
	@Override
	protected BaseAxis createNode(int axisId, int crossAxisId, AxisPosition position) {
		return new CategoryAxis(axisId, crossAxisId, position);
	}

	private CategoryAxis axis() {
		return (CategoryAxis) node;
	}

	/**
	 * Each setter unwraps its attribute with getValue, so a null argument throws
	 * NullPointerException before the axis changes.
	 */
	public CategoryAxisFormatBuilder setAuto(BoolValue auto) {
		axis().auto = auto.getValue();
		return this;
	}

	public CategoryAxisFormatBuilder setLabelAlignment(ByteArrayAttr alignment) {
		// The cast assumes the attribute holds a LabelAlignment; any other value type throws
		// ClassCastException.
		axis().labelAlignment = (LabelAlignment) alignment.getValue();
		return this;
	}

	public CategoryAxisFormatBuilder setLabelOffset(GradientPosition offset) {
		axis().labelOffset = offset.getValue();
		return this;
	}

	/**
	 * The skip is stored as read; a value of 3 means a label on every third category, as
	 * getTickSkip reports.
	 */
	public CategoryAxisFormatBuilder setTickLabelSkip(GradientPosition skip) {
		axis().tickLabelSkip = skip.getValue();
		return this;
	}

	public CategoryAxisFormatBuilder setTickMarkSkip(GradientPosition skip) {
		axis().tickMarkSkip = skip.getValue();
		return this;
	}

	public CategoryAxisFormatBuilder setNoMultiLevelLabels(BoolValue noMultiLevelLabels) {
		axis().noMultiLevelLabels = noMultiLevelLabels.getValue();
		return this;
	}
}
