/*
 * Two constants, Bar and Column, with no fields or behaviour.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The direction of the bars of a bar chart.
 */
public enum BarDirection {
	Bar, Column
}
