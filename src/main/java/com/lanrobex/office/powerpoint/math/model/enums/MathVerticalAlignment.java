/*
 * Constants keep the file's short spelling, so valueOf parses a value as is.
 */
package com.lanrobex.office.powerpoint.math.model.enums;

/**
 * The vertical alignment of an equation array or matrix on the baseline (ST_YAlign).
 */
public enum MathVerticalAlignment {
	bot, center, top
}
