/*
 * getData returns only the saved cache, so counts, values and labels come from it, not from the
 * formula.
 */
package com.lanrobex.office.powerpoint.model.chart.reference;

import com.lanrobex.office.powerpoint.model.chart.data.CachedData;
import com.lanrobex.office.powerpoint.model.chart.data.DataSource;

/**
 * Numbers taken from the workbook by a formula, with the values cached in the chart.
 */
public class NumberReference extends DataSource {

	private final Object workbook;
	private final String formula;
	private final CachedData data;

	/**
	 * @param workbook the workbook the formula reads from; null for the chart's own
	 */
	public NumberReference(Object workbook, String formula, CachedData data) {
		this.workbook = workbook;
		this.formula = formula;
		// A null cache is allowed; DataSource then reports no points.
		this.data = data;
	}

	@Override
	public CachedData getData() {
		return data;
	}
}
