/*
 * Three join kinds as constants, Round first, with no fields.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The join of a line's segments.
 */
public enum BorderStyle {
	Round, Bevel, Miter
}
