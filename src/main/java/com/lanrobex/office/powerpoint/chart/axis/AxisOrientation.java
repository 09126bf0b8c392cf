/*
 * Two directions; ScaleCalculator.getScaleType returns one of them.
 */
package com.lanrobex.office.powerpoint.chart.axis;

/**
 * Whether an axis runs from its minimum to its maximum or the other way.
 */
public enum AxisOrientation {
	MinMax, MaxMin
}
