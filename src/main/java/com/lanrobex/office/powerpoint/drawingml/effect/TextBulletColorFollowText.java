/*
 * Handles an empty marker element. It reads no attributes, keeps no state and throws a
 * RuntimeException for any child, so the handler's existence is its only data.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TextBulletColorFollowText
 */
public class TextBulletColorFollowText extends ElementHandler {

	/*
	 * CT_TextBulletColorFollowText Follow Text for Bullet Color
	 */

	@Override
	public void readAttributes(Attributes attributes) {

	}

	@Override
	public ElementHandler createChild(String localName) {

		throw new RuntimeException(
				"Element 'CT_TextBulletColorFollowText' sholdn't have child element '"
						+ localName + "'!");

	}

}
