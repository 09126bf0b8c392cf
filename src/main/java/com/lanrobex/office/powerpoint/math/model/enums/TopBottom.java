/*
 * bot means below the base and top means above it, spelled as in the file.
 */
package com.lanrobex.office.powerpoint.math.model.enums;

/**
 * Above or below the base (ST_TopBot).
 */
public enum TopBottom {
	bot, top
}
