/*
 * Reads an optional lang attribute and two required character attributes, invalStChars and
 * invalEndChars, from an element that accepts no children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class Kinsoku extends ElementHandler {

	public String lang;

	public String invalidStartChars;

	public String invalidEndChars;

	@Override
	public void readAttributes(Attributes Attributes) {

		String langStr = Attributes.getValue("lang");
		if (langStr != null) {
			this.lang = new String(langStr);
		}

		String invalStCharsStr = Attributes.getValue("invalStChars");
		// Both character attributes are required, and if either is absent new String(null) throws
		// NullPointerException. lang may be missing, in which case it stays null.
		this.invalidStartChars = new String(invalStCharsStr);

		String invalEndCharsStr = Attributes.getValue("invalEndChars");
		this.invalidEndChars = new String(invalEndCharsStr);

	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_Kinsoku' sholdn't have child element '"
						+ elementName + "'!");
	}

}
