/*
 * Reads a scatter style name from the val attribute, defaulting to "marker" when it is absent. The
 * value is copied into a new String, and any child element throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ScatterStyle extends ElementHandler {
	
	public String style;
	

	
	// Constructor
	public ScatterStyle(){
		
		this.style = "marker";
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
		throw new RuntimeException("Element 'CT_ScatterStyle' sholdn't have child element '" + uri + "'!");
	}
	
}
