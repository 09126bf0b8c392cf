/*
 * Four placements, held by BaseAxis in its tickLabelPosition field.
 */
package com.lanrobex.office.powerpoint.chart.axis;

/**
 * Where the tick labels of an axis are drawn.
 */
public enum TickLabelPosition {
	High, Low, NextTo, None
}
