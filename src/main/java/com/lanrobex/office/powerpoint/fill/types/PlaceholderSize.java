/*
 * Three size constants, Full, Half and Quarter, without fields.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The size of a placeholder.
 */
public enum PlaceholderSize {
	Full, Half, Quarter
}
