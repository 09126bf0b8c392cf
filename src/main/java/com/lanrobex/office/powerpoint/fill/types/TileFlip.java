/*
 * Four flip constants, None first, with no fields or methods.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * How alternate tiles are flipped.
 */
public enum TileFlip {
	None, Horizontal, Vertical, HorizontalVertical
}
