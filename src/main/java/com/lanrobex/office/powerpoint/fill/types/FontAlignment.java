/*
 * Five constants, Automatic first, carrying no data or behaviour.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The vertical alignment of the characters of a line (fontAlgn).
 */
public enum FontAlignment {
	Automatic, Top, Center, Baseline, Bottom
}
