/*
 * Holds the integer val attribute of a CT_DepthPercent element, defaulting to 100 when absent; no
 * children are accepted.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class DepthPercent extends ElementHandler {
	public long value = 100;
	
	@Override
	public void readAttributes(Attributes attrs) {
		String v;
		
		v = attrs.getValue("", "val");
		// val="250" gives 250; a non-integer such as "12.5" makes Long.parseLong throw
		// NumberFormatException.
		if (v != null) value = Long.parseLong(v);
	}

	@Override
	public ElementHandler createChild(String reName) {
		throw new RuntimeException("Element 'CT_DepthPercent' sholdn't have child element '" + reName + "'!");
	}
}
