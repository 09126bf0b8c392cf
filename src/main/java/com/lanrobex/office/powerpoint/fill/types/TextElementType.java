/*
 * Two constants, EmptyText and Br, with no fields or methods.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The kind of a text element that is no run of characters.
 */
public enum TextElementType {
	EmptyText, Br
}
