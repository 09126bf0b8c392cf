/*
 * Four sides; each BaseAxis fixes its side when it is constructed.
 */
package com.lanrobex.office.powerpoint.chart.axis;

/**
 * The side of the plot area an axis is drawn on.
 */
public enum AxisPosition {
	Bottom, Left, Right, Top
}
