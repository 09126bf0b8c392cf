/*
 * Reads an automatic numbering bullet: a required type attribute and an optional startAt counter,
 * with no child elements allowed.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TextAutonumberBullet
 */
public class TextAutonumberBullet extends ElementHandler {

	/*
	 * CT_TextAutonumberBullet Automatically Numbered Bullet
	 */
	public String type; // type
	public int startAt = 1; // startAt

	@Override
	public void readAttributes(Attributes attributes) {

		String temp;

		// type is required: new String(null) throws NullPointerException when it is absent.
		temp = attributes.getValue("type");
		this.type = new String(temp);

		// Without startAt, numbering begins at 1. A present value must be a decimal int or
		// Integer.parseInt throws.
		temp = attributes.getValue("startAt");
		if (temp != null)
			this.startAt = Integer.parseInt(temp);
	}

	@Override
	public ElementHandler createChild(String localName) {

		throw new RuntimeException(
				"Element 'CT_TextAutonumberBullet' sholdn't have child element '"
						+ localName + "'!");
	}

}
