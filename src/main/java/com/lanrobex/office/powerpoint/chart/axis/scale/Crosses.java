/*
 * Lists the three named points where an axis can cross its crossing axis: zero, the maximum or the
 * minimum.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

/**
 * The point on the crossing axis where this axis crosses it.
 */
public enum Crosses {
	AxisCrossesAtZero, Maximum, Minimum
}
