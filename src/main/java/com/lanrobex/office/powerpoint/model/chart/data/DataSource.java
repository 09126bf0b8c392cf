/*
 * Subclasses only supply getData. The count, values and labels are all derived from it here, with
 * empty or null results when no cache was saved.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

/**
 * Where the text, values or categories of a series come from: a formula into the workbook with the
 * values cached at save time, or values written in the chart itself.
 */
public abstract class DataSource {

	/**
	 * Null when a reference was saved without its cache.
	 */
	public abstract CachedData getData();

	/**
	 * Returns zero rather than throwing when there is no cache, so loops over the points simply do
	 * nothing.
	 */
	public int getPointCount() {
		return getData() != null ? getData().getPointCount() : 0;
	}

	/**
	 * Null without cached data.
	 */
	public double[] getValues() {
		return getData() != null ? getData().getValues() : null;
	}

	/**
	 * Null without cached data.
	 */
	public String[] getLabels() {
		return getData() != null ? getData().getLabels() : null;
	}
}
