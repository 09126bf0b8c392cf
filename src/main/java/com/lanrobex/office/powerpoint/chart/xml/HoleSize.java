/*
 * Holds the integer val attribute of a CT_HoleSize element, defaulting to 10 when absent; children
 * are rejected.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class HoleSize extends ElementHandler {
	public long value = 10;
	
	@Override
	public void readAttributes(Attributes attrs) {
		String v;
		
		v = attrs.getValue("", "val");
		// val="50" gives 50, a missing val keeps 10, and text like "50%" makes Long.parseLong
		// throw NumberFormatException.
		if (v != null) value = Long.parseLong(v);
	}

	@Override
	public ElementHandler createChild(String reName) {
		throw new RuntimeException("Element 'CT_HoleSize' sholdn't have child element '" + reName + "'!");
	}
}
