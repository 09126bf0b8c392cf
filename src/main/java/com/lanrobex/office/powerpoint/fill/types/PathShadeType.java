/*
 * Three constants, Circle, Rectangle and Shape, with no fields.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The shape of a path gradient.
 */
public enum PathShadeType {
	Circle, Rectangle, Shape
}
