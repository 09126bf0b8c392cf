/*
 * Collects the embedded fonts of a list: each embeddedFont child becomes a new
 * EmbeddedFontListEntry handler, which is appended to embeddedFonts in document order and
 * returned.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_EmbeddedFontList
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class EmbeddedFontList extends ElementHandler {
	/**
	 * Embedded Font.
	 * 
	 * (<code>embeddedFont</code>)
	 */
	public List embeddedFonts = new ArrayList();


	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler;
		if ("embeddedFont".equals(name)) {
			handler = new EmbeddedFontListEntry();
			embeddedFonts.add(handler);
		} else {
			// Every other child name is rejected with an unchecked exception.
			throw new RuntimeException("Element 'CT_EmbeddedFontList' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
