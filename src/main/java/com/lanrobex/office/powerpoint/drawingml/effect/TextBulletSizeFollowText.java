/*
 * Handles an empty marker element. It reads no attributes, keeps no state and throws a
 * RuntimeException for any child, so being created is all this handler records.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TextBulletSizeFollowText
 */
public class TextBulletSizeFollowText extends ElementHandler {

	/*
	 * CT_TextBulletSizeFollowText Follow Text for Bullet Size
	 */

	@Override
	public void readAttributes(Attributes attributes) {

	}

	@Override
	public ElementHandler createChild(String localName) {

		throw new RuntimeException(
				"Element 'CT_TextBulletSizeFollowText' sholdn't have child element '"
						+ localName + "'!");

	}

}
