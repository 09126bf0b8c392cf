/*
 * Reads the math-namespace val attribute of a justification element into value, and rejects every
 * child element by throwing.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class MathJustification extends ElementHandler {

	public String value;
	@Override
	public ElementHandler createChild(String uri, String localName) {
		throw new RuntimeException("Element 'CT_OMathJc' sholdn't have child element '" + localName + "'!");
	}

	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}

	@Override
	public void readAttributes(Attributes xmlAttributes) {
		String value = xmlAttributes.getValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
		// When val is absent the field keeps its previous value, which is null on a fresh
		// instance.
		if(value != null){
			this.value =  new String(value);
		}
	}
}
