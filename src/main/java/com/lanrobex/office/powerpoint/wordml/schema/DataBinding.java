/*
 * Reads a data binding element's optional prefix mappings and its required XPath and store item id
 * as strings, and rejects children.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_DataBinding; "xpath" and "storeItemID" are required.
 */
public class DataBinding extends ElementHandler {
	public String prefixMappings;
	public String xpath;
	public String storeItemId;
	
	public DataBinding()
	{
	}
	
	@Override
	public void readAttributes(Attributes atts) {
		String tmpString;
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "prefixMappings");
		// prefixMappings stays null when absent; the other two fields have no such check.
		if (tmpString != null)
			prefixMappings = new String(tmpString);
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "xpath");
		xpath = new String(tmpString);
		
		tmpString = atts.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "storeItemID");
		// The id is read from "storeItemID" with that exact capitalisation; a missing "xpath" or
		// "storeItemID" throws NullPointerException from new String(null).
		storeItemId = new String(tmpString);
	}

	@Override
	public ElementHandler createChild(String fullname) {
		throw new RuntimeException("Element 'CT_DataBinding' sholdn't have child element '" + fullname + "'!");
	}

}
