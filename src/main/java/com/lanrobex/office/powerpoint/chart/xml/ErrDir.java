/*
 * Keeps the val attribute of a CT_ErrDir element as text; children are rejected.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ErrDir extends ElementHandler {
	public String value;
	
	@Override
	public void readAttributes(Attributes attrs) {
		String v;
		
		v = attrs.getValue("", "val");
		// val is required here: with no default and no null check, a missing val makes new
		// String(v) throw NullPointerException.
		value = new String(v);
	}

	@Override
	public ElementHandler createChild(String reName) {
		throw new RuntimeException("Element 'CT_ErrDir' sholdn't have child element '" + reName + "'!");
	}
}
