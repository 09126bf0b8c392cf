/*
 * Constants are spelled as the file's values, so valueOf can read them directly.
 */
package com.lanrobex.office.powerpoint.math.model.enums;

/**
 * The kind of a fraction (CT_FType).
 */
public enum FractionType {
	bar, lin, noBar, skw
}
