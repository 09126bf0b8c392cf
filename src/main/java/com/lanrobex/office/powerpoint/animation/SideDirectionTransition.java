/*
 * Reads a transition direction from the dir attribute, defaulting to "l", and rejects every child
 * element.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class SideDirectionTransition extends ElementHandler {
	public String direction;

	public SideDirectionTransition() {
		direction = "l";
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String tempStr = null;

		tempStr = attributes.getValue("dir");
		if (tempStr != null) {
			// The value is stored as given, and nothing limits it to a fixed set of directions.
			direction = new String(tempStr);
		}
	}

	@Override
	public ElementHandler createChild(String qName) {
		throw new RuntimeException("Element 'CT_SideDirectionTransition' sholdn't have child element '" + qName + "'!");
	}
}
