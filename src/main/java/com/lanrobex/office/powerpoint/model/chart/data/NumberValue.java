/*
 * Immutable pair of a number and its optional format code; the format code is null when the
 * one-argument constructor is used.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

/**
 * One cached number of a chart data source, with its own number format if it has one.
 */
public class NumberValue {

	private final String formatCode;
	private final double value;

	public NumberValue(String formatCode, double value) {
		this.formatCode = formatCode;
		this.value = value;
	}

	public NumberValue(double value) {
		this(null, value);
	}

	public double getValue() {
		return value;
	}
}
