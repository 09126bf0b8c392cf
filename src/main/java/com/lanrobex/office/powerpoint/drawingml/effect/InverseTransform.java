/*
 * Stores the colour transform type handed to its constructor; reading attributes does nothing, and
 * any child element throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;

public class InverseTransform extends ElementHandler {

	public InverseTransform(ColorTransformType transform2) {
		// Writes the field declared at the bottom of the class; the parsing methods never change
		// it afterwards.
		transform=transform2;
	}

	/**
	 * @see com.lanrobex.office.powerpoint.format.drawingml.ElementHandler#readAttributes(org.xml.sax.Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
	}

	/**
	 * @see com.lanrobex.office.powerpoint.format.drawingml.ElementHandler#createChild(java.lang.String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_InverseTransform' sholdn't have child element '" + name + "'!");
	}
	public ColorTransformType transform;
}
