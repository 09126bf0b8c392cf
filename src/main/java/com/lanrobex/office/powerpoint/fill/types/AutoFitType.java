/*
 * Three fitting choices: NoFix, NormalScaleFix and ShapeFix.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * How a text body fits its shape.
 */
public enum AutoFitType {
	NoFix, NormalScaleFix, ShapeFix
}
