/*
 * Eighteen underline constants, NONE first; suffixes such as THICK or DOUBLE mark the heavier or
 * doubled variants.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The underline of a text run.
 */
public enum LineStyle {
	NONE, WORDS, SINGLE, DOUBLE, THICK, DOTTED, DOTTED_THICK, DASHED, DASHED_THICK, DASHED_LONG, DASHED_LONG_THICK, DOT_DASH, DOT_DASH_THICK, DOT_DOT_DASH, DOT_DOT_DASH_THICK, WAVE, WAVE_THICK, WAVE_DOUBLE
}
