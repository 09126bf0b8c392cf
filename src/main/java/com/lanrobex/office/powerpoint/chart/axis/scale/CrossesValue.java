/*
 * Gives a fixed crossing value that ignores the range; CrossesMode subclasses it to derive the
 * value from the range instead.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.chart.axis.AxisRange;

/**
 * Where an axis crosses its crossing axis, given as a value on that axis (c:crossesAt).
 */
public class CrossesValue {

	private final double value;

	public CrossesValue(double value) {
		this.value = value;
	}

	/**
	 * The crossing value on the given range.
	 */
	public double resolve(AxisRange range) {
		return value;
	}
}
