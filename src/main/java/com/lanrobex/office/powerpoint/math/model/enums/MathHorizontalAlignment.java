/*
 * Lower-case constants mirror the file's values, so valueOf can parse them.
 */
package com.lanrobex.office.powerpoint.math.model.enums;

/**
 * The horizontal alignment of a matrix column (ST_XAlign).
 */
public enum MathHorizontalAlignment {
	center, left, right
}
