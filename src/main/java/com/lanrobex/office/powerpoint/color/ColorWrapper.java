/*
 * Layers a run's text colour over another resolver by reusing ColorMappedResolver with the
 * TextColor slot.
 */
package com.lanrobex.office.powerpoint.color;

import com.lanrobex.office.powerpoint.fill.FillColor;

/**
 * Puts a run's text colour in the TextColor slot, for underlines and bullets that follow the text.
 */
public class ColorWrapper extends ColorMappedResolver {
	public ColorWrapper(ColorResolver parent, FillColor textColor) {
		super(parent, ColorSlot.TextColor, textColor);
	}
}
