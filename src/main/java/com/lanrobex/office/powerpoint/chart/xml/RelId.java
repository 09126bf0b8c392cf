/*
 * Reads a relationship identifier from the id attribute in the relationships namespace, and
 * rejects any child element. relId stays null until readAttributes runs.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class RelId extends ElementHandler {
	
	public String relId;
	

	
	// Constructor
	public RelId(){
		
	}
	
	@Override
	public void readAttributes(Attributes attrs) {
		
		// id, String (required)
		String relIdStr = attrs.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships","id");
		// The attribute is required: when it is missing, getValue returns null and the String
		// constructor throws NullPointerException.
		this.relId = new String(relIdStr);
	}
	
	@Override
	public ElementHandler createChild(String uri) {
		throw new RuntimeException("Element 'CT_RelId' sholdn't have child element '" + uri + "'!");
	}
	
}
