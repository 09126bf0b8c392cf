/*
 * Keeps the val attribute of a CT_ErrValType element, defaulting to "fixedVal"; children are
 * rejected.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ErrValType extends ElementHandler {
	public String value = "fixedVal";
	
	@Override
	public void readAttributes(Attributes attrs) {
		String v;
		
		v = attrs.getValue("", "val");
		// val="percentage" stores "percentage"; the text is kept as given without validation.
		if (v != null) value = new String(v);
	}

	@Override
	public ElementHandler createChild(String reName) {
		throw new RuntimeException("Element 'CT_ErrValType' sholdn't have child element '" + reName + "'!");
	}

}
