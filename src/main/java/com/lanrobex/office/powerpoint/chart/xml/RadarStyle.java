/*
 * Reads a radar style name from the val attribute and keeps "standard" when the attribute is
 * absent. Any child element throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class RadarStyle extends ElementHandler {
	
	public String style;
	

	
	// Constructor
	public RadarStyle(){
		
		this.style = "standard";
	}
	
	@Override
	public void readAttributes(Attributes attrs) {
		
		// val, String
		String styleStr = attrs.getValue("","val");
		if (styleStr != null) {
			this.style = new String(styleStr);
		}
	}
	
	@Override
	public ElementHandler createChild(String uri) {
		throw new RuntimeException("Element 'CT_RadarStyle' sholdn't have child element '" + uri + "'!");
	}
	
}
