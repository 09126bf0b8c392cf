/*
 * Three pitch constants in upper case, DEFAULT first, without fields.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The pitch of a font.
 */
public enum FontPitch {
	DEFAULT, FIXED, VARIABLE
}
