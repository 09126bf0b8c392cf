/*
 * Two constants, named after the file's values so valueOf can parse them directly.
 */
package com.lanrobex.office.powerpoint.math.model.enums;

/**
 * How delimiters grow around their content (ST_Shp).
 */
public enum ShapeDelimiters {
	centered, match
}
