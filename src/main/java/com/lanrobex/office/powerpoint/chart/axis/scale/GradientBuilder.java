package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.ScaleCalculator;
import com.lanrobex.office.powerpoint.chart.axis.TickLabelPosition;
import com.lanrobex.office.powerpoint.chart.axis.TickMark;

/**
 * Builds an axis: the node is created in the constructor and every setter writes onto it.
 */
public abstract class GradientBuilder {

	protected final BaseAxis node;

	public GradientBuilder(int axisId, int crossAxisId, AxisPosition position) {
		node = createNode(axisId, crossAxisId, position);
	}

	protected abstract BaseAxis createNode(int axisId, int crossAxisId, AxisPosition position);

	public GradientBuilder setScaling(ScaleCalculator scaling) {
		node.scaling = scaling;
		return this;
	}

	public GradientBuilder setDeleted(boolean deleted) {
		node.deleted = deleted;
		return this;
	}

	public GradientBuilder setNumberFormat(String numberFormat) {
		node.numberFormat = numberFormat;
		return this;
	}

	public GradientBuilder setMajorTickMark(TickMark tickMark) {
		node.majorTickMark = tickMark;
		return this;
	}

	public GradientBuilder setMinorTickMark(TickMark tickMark) {
		node.minorTickMark = tickMark;
		return this;
	}

	public GradientBuilder setTickLabelPosition(TickLabelPosition position) {
		node.tickLabelPosition = position;
		return this;
	}

	public GradientBuilder setCrosses(CrossesValue crosses) {
		node.crosses = crosses;
		return this;
	}

	public BaseAxis build() {
		return node;
	}
}
