/*
 * Holds a finished axis scale, with its bounds, its major and minor tick values and an optional
 * logarithmic base, and walks the major values in either direction. The lists are kept as passed
 * in, not copied.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import com.lanrobex.office.powerpoint.chart.axis.AxisRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An axis scale as computed by {@link AxisScaleCalculator}.
 */
public class DefaultAxisRange implements AxisRange {

	private final double max;
	private final double min;
	private final List<Double> majorValues;
	private final List<Double> minorValues;
	private final Double logBase;

	/**
	 * The maximum comes before the minimum in the arguments; a call with the two swapped gives an
	 * inverted range.
	 */
	public DefaultAxisRange(double max, double min, List<Double> majorValues, List<Double> minorValues, Double logBase) {
		this.max = max;
		this.min = min;
		this.majorValues = majorValues;
		this.minorValues = minorValues;
		this.logBase = logBase;
	}

	@Override
	public double getMin() {
		return min;
	}

	@Override
	public double getMax() {
		return max;
	}

	@Override
	public List<Double> getMajorValues() {
		return majorValues;
	}

	@Override
	public List<Double> getMinorValues() {
		return minorValues;
	}

	@Override
	public Double getLogBase() {
		return logBase;
	}

	@Override
	public Iterator<Double> forwardValues() {
		return majorValues.iterator();
	}

	@Override
	public Iterator<Double> reverseValues() {
		// Reverses a copy, so the stored major values keep their order for later forward walks.
		List<Double> reversed = new ArrayList<Double>(majorValues);
		Collections.reverse(reversed);
		return reversed.iterator();
	}
}
