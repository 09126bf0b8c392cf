/*
 * Keeps the val attribute of a CT_ErrBarType element, defaulting to "both"; children are rejected.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ErrBarType extends ElementHandler {
	public String value = "both";
	
	@Override
	public void readAttributes(Attributes attrs) {
		String v;
		
		v = attrs.getValue("", "val");
		// val="plus" stores "plus"; when val is missing, "both" stays in place.
		if (v != null) value = new String(v);
	}

	@Override
	public ElementHandler createChild(String reName) {
		throw new RuntimeException("Element 'CT_ErrBarType' sholdn't have child element '" + reName + "'!");
	}
}
