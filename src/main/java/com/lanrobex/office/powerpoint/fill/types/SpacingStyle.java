/*
 * Three cap constants, Flat, Round and Square, with no fields.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The cap of a line's ends.
 */
public enum SpacingStyle {
	Flat, Round, Square
}
