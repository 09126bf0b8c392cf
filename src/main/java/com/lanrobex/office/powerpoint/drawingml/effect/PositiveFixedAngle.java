/*
 * Stores one integer parsed from the required val attribute, tagged with the ColorTransformType
 * passed to the constructor; ScRgbColor creates it for the hue transform.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class PositiveFixedAngle extends ElementHandler {

	public int value; // positive, default = 0

	public ColorTransformType type;

	public PositiveFixedAngle(ColorTransformType type) {
		this.type = type;
	}

	@Override
	public void readAttributes(Attributes attr) {
		// An absent or non-integer val makes Integer.parseInt throw NumberFormatException, leaving
		// value as it was.
		value = Integer.parseInt(attr.getValue("val"));
	}

	@Override
	public ElementHandler createChild(String qname) {
		throw new RuntimeException("Element 'CT_PositiveFixedAngle' sholdn't"
				+ " have child element '" + qname + "'!");
	}
}
