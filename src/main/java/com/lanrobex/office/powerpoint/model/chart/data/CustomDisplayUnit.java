/*
 * Stores the divisor as given; with a unit of 1000, a value of 25000 would be shown as 25.
 */
package com.lanrobex.office.powerpoint.model.chart.data;

/**
 * The unit the labels of a value axis are shown in: each value is divided by it.
 */
public class CustomDisplayUnit {

	private final double unit;

	public CustomDisplayUnit(double unit) {
		this.unit = unit;
	}

	public double getUnit() {
		return unit;
	}
}
