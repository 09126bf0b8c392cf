/*
 * Holds an integer from the required val attribute along with a ColorTransformType fixed at
 * construction; ScRgbColor uses it for the alphaMod and hueMod transforms.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class PositivePercentage extends ElementHandler {

	public int value; // positive, default = 0

	public ColorTransformType type;

	public PositivePercentage(ColorTransformType type) {
		this.type = type;
	}

	@Override
	public void readAttributes(Attributes attr) {
		// Integer.parseInt throws NumberFormatException when val is absent or not an integer, so
		// value is left unchanged.
		value = Integer.parseInt(attr.getValue("val"));
	}

	@Override
	public ElementHandler createChild(String qname) {
		throw new RuntimeException("Element 'CT_PositivePercentage' sholdn't"
				+ " have child element '" + qname + "'!");
	}
}
