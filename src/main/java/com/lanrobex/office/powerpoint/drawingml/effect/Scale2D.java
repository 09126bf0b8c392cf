/*
 * Holds Ratio handlers for the sx and sy child elements. No attributes are read, and any other
 * child name throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Scale2D extends ElementHandler {

	public Ratio scaleX;

	public Ratio scaleY;

	@Override
	public void readAttributes(Attributes attributes) {

	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler newChild;
		// A second sx replaces the first Ratio.
		if ("sx".equals(localName)) {
			scaleX = new Ratio();
			newChild = scaleX;
		} else if ("sy".equals(localName)) {
			scaleY = new Ratio();
			newChild = scaleY;
		} else
			throw new RuntimeException("Element 'CT_Scale2D' sholdn't have child element '"
					+ localName + "'!");
		return newChild;
	}

}
