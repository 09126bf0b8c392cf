/*
 * Seven alignment constants, Left first, with no fields or behaviour.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The horizontal alignment of a paragraph.
 */
public enum ParagraphAlignment {
	Left, Center, Right, Justified, JustifiedLow, Distributed, ThaiDistributed
}
