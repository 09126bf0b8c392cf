/*
 * Reads the optional "val" attribute of a calendar type element as a string and refuses child
 * elements.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_CalendarType; the "val" attribute is optional.
 */
public class CalendarType extends ElementHandler {
	public String value;
	
	public CalendarType()
	{
	}
	
	@Override
	public void readAttributes(Attributes atts) {
		String tmpString;

		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
		// When "val" is absent, value stays null rather than taking a default.
		if (tmpString != null)
			value = new String(tmpString);
	}

	@Override
	public ElementHandler createChild(String fullname) {
		// Any child name, known or not, throws a RuntimeException that names it.
		throw new RuntimeException("Element 'CT_CalendarType' sholdn't have child element '" + fullname + "'!");
	}

}
