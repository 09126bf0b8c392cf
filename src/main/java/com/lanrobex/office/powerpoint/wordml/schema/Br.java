/*
 * Reads a break element's optional "type" and "clear" attributes, leaving each null when absent,
 * and throws on any child element.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_Br, a break; both attributes are optional.
 */
public class Br extends ElementHandler {
	public String type;
	public String clear;
	
	public Br()
	{
	}
	
	@Override
	public void readAttributes(Attributes atts) {
		String tmpString;
		
		// Both values are kept as raw strings with no check against allowed values, so any text is
		// accepted and stored as is.
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "type");
		if (tmpString != null)
			type = new String(tmpString);
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "clear");
		if (tmpString != null)
			clear = new String(tmpString);
	}

	@Override
	public ElementHandler createChild(String fullname) {
		throw new RuntimeException("Element 'CT_Br' sholdn't have child element '" + fullname + "'!");
	}

}
