/*
 * One data point's own overrides: DataPointBuilder writes the package-private fields, and the
 * getters supply defaults for absent values.
 */
package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.GradientPosition;

/**
 * The own formatting of one point of a series, built by {@link DataPointBuilder}.
 */
public class PieSliceData {

	/**
	 * The point's position in its series, fixed at construction; the other fields may stay null.
	 */
	private final int index;
	BoolValue invertIfNegative;
	BoolValue bubble3D;
	GradientPosition explosion;
	Fill fill;
	ColorValue3 effects;

	PieSliceData(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Null to take the series' or the chart style's fill.
	 */
	public Fill getFill() {
		return fill;
	}

	/**
	 * How far the slice is moved out of the pie, in percent of the radius; 0 when not given.
	 */
	public int getExplosion() {
		// An explosion of 25 returns 25; a point with no explosion returns 0.
		return explosion != null ? explosion.getValue() : 0;
	}
}
