/*
 * Keeps the colour transform type passed to the constructor; no attributes are read and any child
 * throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;

public class InverseGammaTransform extends ElementHandler {
	public InverseGammaTransform(ColorTransformType transform2) {
		transform=transform2;
	}
	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_InverseGammaTransform' sholdn't have child element '" + name + "'!");
	}
/**
 * Set by the constructor and never changed by the parsing methods, so it holds whatever the caller
 * passed, null included.
 */
public ColorTransformType transform;
}
