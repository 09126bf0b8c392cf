/*
 * Wraps exactly one cache, numeric or text, and forwards each query to whichever one was given.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

/**
 * The cache of a data source: numbers or texts.
 */
public class CachedData {

	private final NumberCache numbers;
	private final StringCache strings;

	public CachedData(NumberCache numbers) {
		this.numbers = numbers;
		this.strings = null;
	}

	public CachedData(StringCache strings) {
		this.numbers = null;
		this.strings = strings;
	}

	/**
	 * Forwards to the text cache whenever numbers is null; if that is null too, this throws
	 * NullPointerException.
	 */
	public int getPointCount() {
		return numbers != null ? numbers.getPointCount() : strings.getPointCount();
	}

	public double[] getValues() {
		return numbers != null ? numbers.getValues() : strings.getValues();
	}

	public String[] getLabels() {
		return numbers != null ? numbers.getLabels() : strings.getLabels();
	}
}
