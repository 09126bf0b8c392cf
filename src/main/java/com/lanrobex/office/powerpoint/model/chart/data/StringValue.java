/*
 * Holds one text as given; a null text becomes NaN in StringCache.getValues.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

/**
 * One cached text of a chart data source.
 */
public class StringValue {

	private final String text;

	public StringValue(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
