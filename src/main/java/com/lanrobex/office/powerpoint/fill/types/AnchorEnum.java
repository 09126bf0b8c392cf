/*
 * Six anchor positions, from TOP_LEFT through BOTTOM_CENTER.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * Where a text body is anchored in its shape (anchor with anchorCtr).
 */
public enum AnchorEnum {
	TOP_LEFT, TOP_CENTER, CENTER_LEFT, CENTER, BOTTOM_LEFT, BOTTOM_CENTER
}
