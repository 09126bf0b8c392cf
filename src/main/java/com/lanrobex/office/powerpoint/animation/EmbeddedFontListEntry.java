/*
 * Holds one embedded-font entry read from XML. The parser calls createChild for each child
 * element. That call builds either a TextFont or one of four EmbeddedFontDataId handlers, keeps it
 * in the matching field, and returns it so the parser can fill it.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.TextFont;

import org.xml.sax.Attributes;

public class EmbeddedFontListEntry extends ElementHandler {
	public TextFont  font;
	public EmbeddedFontDataId regular;
	public EmbeddedFontDataId bold;
	public EmbeddedFontDataId italic;
	public EmbeddedFontDataId boldItalic;

	public EmbeddedFontListEntry() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	/**
	 * Names are matched exactly. A repeated child replaces the earlier handler in its field. Any
	 * other name throws a RuntimeException, which stops parsing.
	 */
	@Override
	public ElementHandler createChild(String qName) {
		ElementHandler handler = null;
		
		if("font".equals(qName)) {
			font = new TextFont();
			handler = font;
		} else if("regular".equals(qName)) {
			regular = new EmbeddedFontDataId();
			handler = regular;
		} else if("bold".equals(qName)) {
			bold = new EmbeddedFontDataId();
			handler = bold;
		} else if("italic".equals(qName)) {
			italic = new EmbeddedFontDataId();
			handler = italic;
		} else if("boldItalic".equals(qName)) {
			boldItalic = new EmbeddedFontDataId();
			handler = boldItalic;
		} else {
			throw new RuntimeException("Element 'CT_EmbeddedFontListEntry' sholdn't have child element '" + qName + "'!");
		}
		
		return handler;
	}

}
