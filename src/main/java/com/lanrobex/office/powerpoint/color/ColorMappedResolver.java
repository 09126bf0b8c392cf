/*
 * Layers one slot-to-colour assignment over another resolver, so chained instances form a stack in
 * which the nearest layer naming a slot wins.
 */
package com.lanrobex.office.powerpoint.color;

import com.lanrobex.office.powerpoint.fill.FillColor;

/**
 * Puts one colour in one slot (the style colour of a shape's style reference unless told
 * otherwise) and leaves every other slot to the wrapped resolver.
 */
public class ColorMappedResolver implements ColorResolver {
	private final ColorResolver parent;
	private final ColorSlot slot;
	private final FillColor color;

	public ColorMappedResolver(ColorResolver parent, FillColor color) {
		this(parent, ColorSlot.StyleColor, color);
	}

	protected ColorMappedResolver(ColorResolver parent, ColorSlot slot, FillColor color) {
		this.parent = parent;
		this.slot = slot;
		this.color = color;
	}

	@Override
	public FillColor getColor(ColorSlot slot) {
		// Only the one slot is answered here, even when the stored colour is null; every other
		// slot goes to the parent.
		return slot == this.slot ? color : parent.getColor(slot);
	}
}
