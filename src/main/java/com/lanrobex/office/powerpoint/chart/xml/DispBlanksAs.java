/*
 * Keeps the val attribute of a CT_DispBlanksAs element as text, with "zero" when the attribute is
 * absent; children are rejected.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class DispBlanksAs extends ElementHandler {
	public String value = "zero";
	
	@Override
	public void readAttributes(Attributes attrs) {
		String v;
		
		v = attrs.getValue("", "val");
		// val="gap" stores "gap"; the text is not checked against any list of allowed words.
		if (v != null) value = new String(v);
	}

	@Override
	public ElementHandler createChild(String reName) {
		throw new RuntimeException("Element 'CT_DispBlanksAs' sholdn't have child element '" + reName + "'!");
	}
}
