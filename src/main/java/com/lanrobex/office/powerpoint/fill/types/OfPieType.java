/*
 * Two constants, Bar and Pie, carrying no data or methods.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The secondary chart of an of-pie chart.
 */
public enum OfPieType {
	Bar, Pie
}
