/*
 * Builds an axis node through chained setters. A subclass chooses the concrete node in createNode,
 * which runs inside this constructor, and each setter then writes one field of that node. build
 * returns the same node, so later setter calls still change it.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.chart.axis.AxisPosition;
import com.lanrobex.office.powerpoint.chart.axis.ScaleCalculator;
import com.lanrobex.office.powerpoint.chart.axis.TickLabelPosition;
import com.lanrobex.office.powerpoint.chart.axis.TickMark;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Value;

/**
 * Builds an axis: the node is created in the constructor and every setter writes onto it.
 */
public abstract class GradientBuilder {

	protected final BaseAxis node;

	public GradientBuilder(int axisId, int crossAxisId, AxisPosition position) {
		// This runs before the subclass constructor body, so createNode must not read fields that
		// the subclass sets in its own constructor.
		node = createNode(axisId, crossAxisId, position);
	}

	/**
	 * Called once, from the constructor, with the constructor's own arguments.
	 */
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

	/**
	 * Takes either a fixed value or a CrossesMode, which resolves against the crossing axis's
	 * range.
	 */
	public GradientBuilder setCrosses(CrossesValue crosses) {
		node.crosses = crosses;
		return this;
	}

	/**
	 * Turns the gridlines on; their shape properties may be null.
	 */
	public GradientBuilder setMajorGridlines(Value gridlines) {
		node.hasMajorGridlines = true;
		node.majorGridlines = gridlines;
		return this;
	}

	/**
	 * As with the major gridlines, calling this turns the minor gridlines on even when the shape
	 * properties passed in are null.
	 */
	public GradientBuilder setMinorGridlines(Value gridlines) {
		node.hasMinorGridlines = true;
		node.minorGridlines = gridlines;
		return this;
	}

	/**
	 * Stored apart from the value passed to setMajorGridlines, and does not by itself turn the
	 * gridlines on.
	 */
	public GradientBuilder setMajorGridlineStyle(ColorValue3 line) {
		node.majorGridlineStyle = line;
		return this;
	}

	public GradientBuilder setMinorGridlineStyle(ColorValue3 line) {
		node.minorGridlineStyle = line;
		return this;
	}

	public GradientBuilder setAxisLineStyle(ColorValue3 line) {
		node.axisLineStyle = line;
		return this;
	}

	public GradientBuilder setTextProperties(BulletStyle textProperties) {
		node.textProperties = textProperties;
		return this;
	}

	public BaseAxis build() {
		return node;
	}
}
