/*
 * Three grouping constants; unlike BarGrouping it has no Clustered.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * How the lines of a line chart are grouped.
 */
public enum LineGrouping {
	PercentStacked, Stacked, Standard
}
