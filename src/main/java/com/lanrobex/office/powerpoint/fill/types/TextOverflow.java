/*
 * Three constants, Overflow, Ellipsis and Clip, carrying no data.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * What happens to text that overflows its body.
 */
public enum TextOverflow {
	Overflow, Ellipsis, Clip
}
