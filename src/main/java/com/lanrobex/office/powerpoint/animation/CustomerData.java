/*
 * Reads the relationship id of a customer data element and rejects any child element.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_CustomerData
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class CustomerData extends ElementHandler {
	/**
	 * ID.
	 * 
	 * ( 'r:id' Attribute )
	 */
	public String relId;


	@Override
	public void readAttributes(Attributes attributes) {
		// The id is looked up by namespace URI and local name rather than by qualified name; if it
		// is absent, new String(null) throws NullPointerException.
		String r_idStr = attributes.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
		relId = new String(r_idStr);
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_CustomerData' sholdn't have child element '" + name + "'!");
	}

}
