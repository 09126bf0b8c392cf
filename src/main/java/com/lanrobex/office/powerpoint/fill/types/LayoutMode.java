/*
 * Two constants, Edge and Factor, with no fields or methods.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * How a manual layout value is read: as an edge or as a factor of the default.
 */
public enum LayoutMode {
	Edge, Factor
}
