/*
 * Reads the required "val" attribute of an emphasis mark element as a string and rejects any
 * child.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_Em; reads the required "val" attribute.
 */
public class EmphasisMark extends ElementHandler {
	public String value;
	
	public EmphasisMark()
	{
	}
	
	@Override
	public void readAttributes(Attributes atts) {
		String tmpString;

		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
		// An absent "val" throws NullPointerException here; a present value is not checked against
		// any list of marks.
		value = new String(tmpString);
	}

	@Override
	public ElementHandler createChild(String fullname) {
		throw new RuntimeException("Element 'CT_Em' sholdn't have child element '" + fullname + "'!");
	}

}
