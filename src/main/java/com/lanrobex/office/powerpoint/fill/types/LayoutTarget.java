/*
 * Two constants, Inner and Outer, carrying no data or behaviour.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * Which rectangle of the plot area a manual layout sets.
 */
public enum LayoutTarget {
	Inner, Outer
}
