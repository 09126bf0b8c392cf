/*
 * BaseAxis returns Cross when a tick mark is not set.
 */
package com.lanrobex.office.powerpoint.chart.axis;

/**
 * Where the tick marks of an axis are drawn against the axis line.
 */
public enum TickMark {
	Cross, In, None, Out
}
