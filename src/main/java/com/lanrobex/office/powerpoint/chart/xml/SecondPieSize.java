/*
 * Reads a long size from the val attribute and keeps 75 when it is absent. Text that
 * Long.parseLong cannot parse throws NumberFormatException, and any child element throws
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class SecondPieSize extends ElementHandler {
	
	public long size;
	

	
	// Constructor
	public SecondPieSize(){
		
		this.size = 75;
	}
	
	@Override
	public void readAttributes(Attributes attrs) {
		
		// val, Long
		String sizeStr = attrs.getValue("","val");
		if (sizeStr != null) {
			this.size = Long.parseLong(sizeStr);
		}
	}
	
	@Override
	public ElementHandler createChild(String uri) {
		throw new RuntimeException("Element 'CT_SecondPieSize' sholdn't have child element '" + uri + "'!");
	}
	
}
