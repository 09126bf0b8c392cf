/*
 * Lists every slot a colour can name, from the theme slots through the mapped ones to the two
 * filled in at drawing time.
 */
package com.lanrobex.office.powerpoint.color;

/**
 * The theme colour slots, the slots a colour map maps onto them, and the two slots that a shape
 * style and a text run fill in at drawing time.
 */
public enum ColorSlot {
	Dark1, Light1, Dark2, Light2,
	Accent1, Accent2, Accent3, Accent4, Accent5, Accent6,
	Hyperlink, HyperlinkFollowed,
	Background1, Background2, Text1, Text2,
	StyleColor, TextColor
}
