/*
 * Nine alignment constants, read row by row from TopLeft to BottomRight.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * Where a tile or picture is aligned in a rectangle.
 */
public enum RectAlign {
	TopLeft, Top, TopRight, Left, Center, Right, BottomLeft, Bottom, BottomRight
}
