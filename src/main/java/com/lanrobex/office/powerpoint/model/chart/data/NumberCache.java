/*
 * Keeps numbers in a TreeMap keyed by point index, so points may arrive in any order and gaps are
 * allowed. The array views are sized by the highest index, and gaps become NaN or null.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

import java.util.Map;
import java.util.TreeMap;

/**
 * The numbers a chart keeps for a data source, by point index.
 */
public class NumberCache {

	private final String formatCode;
	private final TreeMap<Integer, NumberValue> points = new TreeMap<Integer, NumberValue>();

	public NumberCache(String formatCode) {
		this.formatCode = formatCode;
	}

	public NumberCache() {
		this(null);
	}

	/**
	 * A second point at the same index replaces the first.
	 */
	public void setPoint(int index, NumberValue value) {
		points.put(index, value);
	}

	/**
	 * One past the highest index cached.
	 */
	public int getPointCount() {
		// For points at indexes 0 and 4 only, this gives 5, not 2.
		return points.isEmpty() ? 0 : points.lastKey() + 1;
	}

	/**
	 * The values by index; indexes with no cached point are NaN.
	 */
	public double[] getValues() {
		double[] values = new double[getPointCount()];
		java.util.Arrays.fill(values, Double.NaN);
		for (Map.Entry<Integer, NumberValue> e : points.entrySet()) {
			values[e.getKey()] = e.getValue().getValue();
		}
		return values;
	}

	/**
	 * The values as text, whole numbers without a fraction; indexes with no cached point are null.
	 */
	public String[] getLabels() {
		String[] labels = new String[getPointCount()];
		for (Map.Entry<Integer, NumberValue> e : points.entrySet()) {
			double v = e.getValue().getValue();
			// Whole values print without a fraction, so 3.0 becomes 3 while 2.5 stays 2.5;
			// infinities and NaN go through Double.toString.
			labels[e.getKey()] = (v == Math.rint(v) && !Double.isInfinite(v)) ? Long.toString((long) v) : Double.toString(v);
		}
		return labels;
	}
}
