/*
 * Sixteen paper and screen kinds, SCREEN4X3 first, declared as plain constants without fields.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The paper or screen kind of the slide size.
 */
public enum SlideSize {
	SCREEN4X3, LETTER, A4, THIRTY_FIVE_MM, OVERHEAD, BANNER, CUSTOM, LEDGER, A3, B4ISO, B5ISO, B4JIS, B5JIS, HAGAKI_CARD, SCREEN16X9, SCREEN16X10
}
