/*
 * Wraps the given cache in one CachedData, which getData then returns every time.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

/**
 * Strings written in the chart itself.
 */
public class StringLiteral extends DataSource {

	private final CachedData data;

	public StringLiteral(StringCache cache) {
		this.data = new CachedData(cache);
	}

	@Override
	public CachedData getData() {
		return data;
	}
}
