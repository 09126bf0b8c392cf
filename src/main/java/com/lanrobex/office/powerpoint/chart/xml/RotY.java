/*
 * Reads a rotation from the val attribute as a long, defaulting to 0 when it is absent.
 * Unparseable text throws NumberFormatException, and any child element throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class RotY extends ElementHandler {
	
	public long value;
	

	
	// Constructor
	public RotY(){
		
		this.value = 0;
	}
	
	@Override
	public void readAttributes(Attributes attrs) {
		
		// val, Long
		String valueStr = attrs.getValue("","val");
		if (valueStr != null) {
			this.value = Long.parseLong(valueStr);
		}
	}
	
	@Override
	public ElementHandler createChild(String uri) {
		throw new RuntimeException("Element 'CT_RotY' sholdn't have child element '" + uri + "'!");
	}
	
}
