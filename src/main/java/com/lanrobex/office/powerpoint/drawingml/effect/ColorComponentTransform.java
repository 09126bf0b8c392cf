/*
 * Parses a percentage transform element's val attribute into value and keeps the transform type
 * that the creating handler passed in. Any child element is rejected with an exception.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Percentage colour transform (CT_Percentage) shared by the sat, lum, red, green and blue
 * elements and their Off and Mod forms; the type given by the creating colour tells them apart.
 */
public class ColorComponentTransform extends ElementHandler {

	public int value;

	public ColorTransformType type;

	public ColorComponentTransform(ColorTransformType type) {
		this.type = type;
	}

	@Override
	public void readAttributes(Attributes attr) {
		// A missing or non-integer val makes Integer.parseInt throw NumberFormatException.
		value = Integer.parseInt(attr.getValue("val"));
	}

	@Override
	public ElementHandler createChild(String qname) {
		// Always throws, so a child element is never ignored.
		throw new RuntimeException("Element 'CT_Percentage'"
				+ " sholdn't have child element '" + qname + "'!");
	}
}
