/*
 * Reads a single relationship id from the element's attributes and rejects any child element.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class RelationshipRef extends ElementHandler {

	@Override
	public void readAttributes(Attributes attrs) {
		// The id is looked up in the relationships namespace, not in the WordprocessingML main
		// namespace.
		String value = attrs.getValue(
				"http://schemas.openxmlformats.org/officeDocument/2006/relationships",
				"id");
		relationshipId = new String(value);
	}

	@Override
	public ElementHandler createChild(String uri) {
		throw new RuntimeException("Element 'CT_Rel' sholdn't have child element '" + uri + "'!");
	}

	public String relationshipId;
}
