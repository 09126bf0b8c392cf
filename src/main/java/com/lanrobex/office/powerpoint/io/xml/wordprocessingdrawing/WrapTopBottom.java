/*
 * Reads optional top and bottom distances from attributes, and an optional effectExtent child into
 * an EffectExtent handler; other children throw.
 */
package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Wraps text around top and bottom of object.
 */
public class WrapTopBottom extends ElementHandler {

	public long distTop;

	public long distBottom;

	public EffectExtent effectExtent;

	@Override
	public void readAttributes(Attributes attrs) {
		String distTValue = attrs.getValue("", "distT");
		// Both distances default to 0 when absent; present values must parse as a long.
		if (distTValue != null)
			this.distTop = Long.parseLong(distTValue);
		String distBValue = attrs.getValue("", "distB");
		if (distBValue != null)
			this.distBottom = Long.parseLong(distBValue);
	}

	@Override
	public ElementHandler createChild(String elementName) {
		ElementHandler e = null;
		if ("effectExtent".equals(elementName)) {
			// Creating the handler only when the child appears keeps effectExtent null if there is
			// no such child.
			this.effectExtent = new EffectExtent();
			e = effectExtent;
		} else
			throw new RuntimeException(
					"Element 'CT_WrapTopBottom' sholdn't have child element '"
							+ elementName + "'!");
		return e;
	}
}
