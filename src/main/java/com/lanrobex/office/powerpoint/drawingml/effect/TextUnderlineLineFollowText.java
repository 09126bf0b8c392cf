/*
 * Handles an element that only acts as a marker: it reads no attributes and holds no data, and any
 * child element makes createChild throw a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TextUnderlineLineFollowText extends ElementHandler {

	public TextUnderlineLineFollowText() {
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException(
				"Element 'CT_TextUnderlineLineFollowText' sholdn't have child element '" + localName + "'!");
	}

}
