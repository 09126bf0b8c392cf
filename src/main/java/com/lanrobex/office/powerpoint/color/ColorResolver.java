/*
 * Declares the single lookup from a colour slot to a colour, which theme maps and per-shape
 * overrides implement and chain.
 */
package com.lanrobex.office.powerpoint.color;

import com.lanrobex.office.powerpoint.fill.FillColor;

/**
 * Gives the colour that stands in a slot. The colour may itself name a slot, so callers resolve it
 * with the same resolver.
 */
public interface ColorResolver {
	FillColor getColor(ColorSlot slot);
}
