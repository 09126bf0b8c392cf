/*
 * Reads one tab stop from a start tag: pos is parsed as an int and algn is kept as text, each only
 * when present, so position stays 0 and alignment null otherwise. No children are allowed, and
 * createChild always throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TextTabStop extends ElementHandler {
	// Attributes
	public int position;
	public String alignment;

	public TextTabStop() {
	}

	@Override
	public void readAttributes(Attributes attrs) {
		String attrValue;
		attrValue = attrs.getValue("pos");
		if (attrValue != null) {
			this.position = Integer.parseInt(attrValue);
		}
		attrValue = attrs.getValue("algn");
		if (attrValue != null) {
			this.alignment = new String(attrValue);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException(
				"Element 'CT_TextTabStop' sholdn't have child element '" + localName + "'!");
	}

}
