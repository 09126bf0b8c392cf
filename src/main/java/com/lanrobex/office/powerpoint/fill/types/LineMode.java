/*
 * Three constants, None, Single and Double, with no fields.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The strike-through of a text run.
 */
public enum LineMode {
	None, Single, Double
}
