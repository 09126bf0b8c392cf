/*
 * Resolves a named crossing point against the crossing axis's range by picking the range's
 * maximum, its minimum, or zero pulled into the range. It overrides CrossesValue.resolve, so
 * callers handle both kinds of crossing alike.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.chart.axis.AxisRange;

/**
 * Where an axis crosses its crossing axis, given as zero, the minimum or the maximum of that axis
 * (c:crosses).
 */
public class CrossesMode extends CrossesValue {

	private final Crosses mode;

	public CrossesMode(Crosses mode) {
		// The base value is never read here, because resolve is overridden.
		super(0);
		this.mode = mode;
	}

	/**
	 * Zero is moved onto the nearer end when the range does not contain it.
	 */
	@Override
	public double resolve(AxisRange range) {
		switch (mode) {
		case Maximum:
			return range.getMax();
		case Minimum:
			return range.getMin();
		default:
			// Clamps zero into the range: for 10 to 50 it gives 10, for -20 to -5 it gives -5, and
			// for -5 to 20 it stays 0.
			return Math.max(range.getMin(), Math.min(range.getMax(), 0));
		}
	}
}
