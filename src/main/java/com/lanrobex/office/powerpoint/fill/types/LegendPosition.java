/*
 * Five position constants, Bottom first, with no fields or methods.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * Where a chart's legend stands.
 */
public enum LegendPosition {
	Bottom, Left, Right, Top, TopRight
}
