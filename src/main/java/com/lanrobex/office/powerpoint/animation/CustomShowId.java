/*
 * Reads the numeric id of a custom show reference and rejects any child element.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_CustomShowId
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class CustomShowId extends ElementHandler {
	/**
	 * Custom Show Id.
	 * 
	 * ( 'id' Attribute )
	 */
	public long id;


	@Override
	public void readAttributes(Attributes attributes) {
		// id is required; "5" gives 5, while a missing or non-numeric value throws
		// NumberFormatException.
		String idStr = attributes.getValue("id");
		id = Long.parseLong(idStr);
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_CustomShowId' sholdn't have child element '" + name + "'!");
	}

}
