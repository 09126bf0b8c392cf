/*
 * Reads the relationship id of an embedded font data reference and rejects any child element.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_EmbeddedFontDataId
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class EmbeddedFontDataId extends ElementHandler {
	/**
	 * ID.
	 * 
	 * ( 'r:id' Attribute )
	 */
	public String relId;


	@Override
	public void readAttributes(Attributes attributes) {
		// The attribute is fetched by namespace URI and local name; when it is missing, new
		// String(null) throws NullPointerException, so the id is required.
		String r_idStr = attributes.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
		relId = new String(r_idStr);
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_EmbeddedFontDataId' sholdn't have child element '" + name + "'!");
	}
}
