/*
 * Reads an int rotation from the val attribute, defaulting to 0 when it is absent. Unparseable
 * text throws NumberFormatException, and any child element throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class RotX extends ElementHandler {
	
	public int value;
	

	
	// Constructor
	public RotX(){
		
		this.value = 0;
	}
	
	@Override
	public void readAttributes(Attributes attrs) {
		
		// val, Int
		String valueStr = attrs.getValue("","val");
		if (valueStr != null) {
			this.value = Integer.parseInt(valueStr);
		}
	}
	
	@Override
	public ElementHandler createChild(String uri) {
		throw new RuntimeException("Element 'CT_RotX' sholdn't have child element '" + uri + "'!");
	}
	
}
