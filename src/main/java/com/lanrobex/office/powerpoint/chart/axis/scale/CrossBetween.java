/*
 * Lists the two ways a value axis can meet the category axis: between categories or at their
 * midpoints.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

/**
 * Whether the value axis crosses the category axis between categories or at their midpoints.
 */
public enum CrossBetween {
	Between, MidpointOfCategory
}
