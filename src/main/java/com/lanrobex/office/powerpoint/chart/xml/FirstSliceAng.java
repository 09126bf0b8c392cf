/*
 * Holds the integer val attribute of a CT_FirstSliceAng element, defaulting to 0 when absent;
 * children are rejected.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class FirstSliceAng extends ElementHandler {
	public long value = 0;
	
	@Override
	public void readAttributes(Attributes attrs) {
		String v;
		
		v = attrs.getValue("", "val");
		// val="90" gives 90; a non-integer such as "90.5" makes Long.parseLong throw
		// NumberFormatException.
		if (v != null) value = Long.parseLong(v);
	}

	@Override
	public ElementHandler createChild(String reName) {
		throw new RuntimeException("Element 'CT_FirstSliceAng' sholdn't have child element '" + reName + "'!");
	}
}
