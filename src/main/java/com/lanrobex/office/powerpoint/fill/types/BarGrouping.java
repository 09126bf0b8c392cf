/*
 * Four grouping constants; the enum carries no data or methods.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * How the bars of a bar chart are grouped.
 */
public enum BarGrouping {
	Clustered, PercentStacked, Stacked, Standard
}
