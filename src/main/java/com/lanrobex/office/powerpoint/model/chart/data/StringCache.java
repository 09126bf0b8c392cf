/*
 * Keeps texts in a TreeMap keyed by point index. Missing indexes become null labels and NaN
 * values, and both arrays are sized one past the highest index.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

import java.util.Map;
import java.util.TreeMap;

/**
 * The texts a chart keeps for a data source, by point index.
 */
public class StringCache {

	private final TreeMap<Integer, StringValue> points = new TreeMap<Integer, StringValue>();

	/**
	 * A second point at the same index replaces the first.
	 */
	public void setPoint(int index, StringValue value) {
		points.put(index, value);
	}

	/**
	 * One past the highest index cached.
	 */
	public int getPointCount() {
		return points.isEmpty() ? 0 : points.lastKey() + 1;
	}

	/**
	 * The texts by index; indexes with no cached point are null.
	 */
	public String[] getLabels() {
		String[] labels = new String[getPointCount()];
		for (Map.Entry<Integer, StringValue> e : points.entrySet()) {
			labels[e.getKey()] = e.getValue().getText();
		}
		return labels;
	}

	/**
	 * The texts read as numbers; texts that are not numbers are NaN.
	 */
	public double[] getValues() {
		// Builds the labels first, so the values have the same length and indexes as getLabels.
		String[] labels = getLabels();
		double[] values = new double[labels.length];
		for (int i = 0; i < labels.length; i++) {
			try {
				// A null label throws NullPointerException and a non-number throws
				// NumberFormatException; both give NaN, so "1.5" gives 1.5 and "abc" gives NaN.
				values[i] = Double.parseDouble(labels[i]);
			} catch (NumberFormatException | NullPointerException e) {
				values[i] = Double.NaN;
			}
		}
		return values;
	}
}
