/*
 * Seven direction constants, Horizontal first, with no fields or behaviour.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The direction of the text of a text body.
 */
public enum TextDirection {
	Horizontal, Vertical, Vertical270, WordArtVertical, EastAsianVertical, MongolianVerticl, WordArtVerticalRightToLeft
}
