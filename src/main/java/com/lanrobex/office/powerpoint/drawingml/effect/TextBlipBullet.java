/*
 * Reads a picture bullet whose only child is a blip element, held in blip. It reads no attributes.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TextBlipBullet
 */
public class TextBlipBullet extends ElementHandler {

	/*
	 * CT_TextBlipBullet Picture Bullet
	 */
	public Blip blip;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String localName) {

		ElementHandler child;

		// Any other name throws, and a second blip replaces the first.
		if (!"blip".equals(localName))
			throw new RuntimeException(
					"Element 'CT_TextBlipBullet' sholdn't have child element '"
							+ localName + "'!");
		this.blip = new Blip();
		child = blip;

		return child;
	}

}
