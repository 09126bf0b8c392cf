/*
 * Reads one custom-show entry, keeping only its relationship id; the element allows no children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * One slide of a custom show, named by its relationship id in the relationships namespace.
 */
public class SlideRelationship extends ElementHandler {
	public String slideRelId;

	@Override
	public void readAttributes(Attributes attributes) {
		// Looked up by namespace URI and local name instead of qualified name, so with a
		// namespace-aware parser the prefix used in the file does not matter.
		String tempStr = attributes.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
		// The id attribute is required: if it is missing, the String constructor throws.
		slideRelId = new String(tempStr);
	}

	@Override
	public ElementHandler createChild(String qName) {
		throw new RuntimeException("Element 'CT_SlideRelationshipListEntry' sholdn't have child element '" + qName + "'!");
	}
}
