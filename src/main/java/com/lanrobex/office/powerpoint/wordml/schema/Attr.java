/*
 * Reads a custom attribute entry from attributes in the WordprocessingML main namespace, keeping
 * its optional uri and its required name and value as strings, and rejects any child element.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_Attr; "name" and "val" are required, "uri" is optional.
 */
public class Attr extends ElementHandler {
	public String uri;
	public String name;
	public String value;
	
	public Attr()
	{
	}
	
	@Override
	public void readAttributes(Attributes atts) {
		String tmpString;
		
		// Lookups match both the namespace URI and the local name, so an attribute in another
		// namespace is not found and the field stays null.
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "uri");
		if (tmpString != null)
			uri = new String(tmpString);
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "name");
		// "name" and "val" have no null check, so if either is absent, new String(null) throws
		// NullPointerException.
		name = new String(tmpString);
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
		value = new String(tmpString);
	}

	@Override
	public ElementHandler createChild(String fullname) {
		throw new RuntimeException("Element 'CT_Attr' sholdn't have child element '" + fullname + "'!");
	}

}
