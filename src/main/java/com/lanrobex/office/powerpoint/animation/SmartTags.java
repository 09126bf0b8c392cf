/*
 * Reads only the namespaced relationship id of a smart-tags element that accepts no children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class SmartTags extends ElementHandler {

	public String relationshipId;

	@Override
	public void readAttributes(Attributes Attributes) {

		// The id must be in the relationships namespace, and if it is absent new String(null)
		// throws NullPointerException.
		String relationshipIdStr = Attributes.getValue(
				"http://schemas.openxmlformats.org/officeDocument/2006/relationships",
				"id");
		this.relationshipId = new String(relationshipIdStr);
	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_SmartTags' sholdn't have child element '"
						+ elementName + "'!");
	}

}
