/*
 * Stores one integer parsed from the required val attribute plus the ColorTransformType given at
 * construction; ScRgbColor creates it for the tint, shade and alpha transforms.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class PositiveFixedPercentage extends ElementHandler {

	public int value; // positive, default = 0

	public ColorTransformType type;

	public PositiveFixedPercentage(ColorTransformType type) {
		this.type = type;
	}

	@Override
	public void readAttributes(Attributes attr) {
		// An absent or non-integer val makes Integer.parseInt throw NumberFormatException; no
		// child elements are accepted.
		value = Integer.parseInt(attr.getValue("val"));
	}

	@Override
	public ElementHandler createChild(String qname) {
		throw new RuntimeException("Element 'CT_PositiveFixedPercentage'"
				+ " sholdn't have child element '" + qname + "'!");
	}
}
