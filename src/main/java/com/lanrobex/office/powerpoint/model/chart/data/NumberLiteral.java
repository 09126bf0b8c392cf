/*
 * Wraps the given cache in a CachedData once, so getData always returns that same object.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

/**
 * Numbers written in the chart itself.
 */
public class NumberLiteral extends DataSource {

	private final CachedData data;

	public NumberLiteral(NumberCache cache) {
		this.data = new CachedData(cache);
	}

	@Override
	public CachedData getData() {
		return data;
	}
}
