/*
 * Reads the required "val" attribute of a ruby alignment element as a string and accepts no
 * children.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_RubyAlign; reads the required "val" attribute.
 */
public class RubyAlign extends ElementHandler {
	public String value;
	
	public RubyAlign()
	{
	}
	
	@Override
	public void readAttributes(Attributes atts) {
		String tmpString;

		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
		// Without "val", new String(null) throws NullPointerException; present values are stored
		// unchecked.
		value = new String(tmpString);
	}

	@Override
	public ElementHandler createChild(String fullname) {
		throw new RuntimeException("Element 'CT_RubyAlign' sholdn't have child element '" + fullname + "'!");
	}

}
