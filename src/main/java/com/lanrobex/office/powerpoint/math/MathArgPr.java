/*
 * Handles an argument-properties element whose only accepted child is argSz, stored as an
 * IntegerValue. Any other child throws, and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class MathArgPr extends ElementHandler {

	public IntegerValue argSz;
	
	@Override
	public ElementHandler createChild(String uri, String localName) {
		if("argSz".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)){
			// A repeated argSz replaces the earlier one.
			argSz = new IntegerValue();
			return argSz;
		}
		throw new RuntimeException("Element 'CT_OMathArgPr' sholdn't have child element '" + localName + "'!");
	}

	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}

	@Override
	public void readAttributes(Attributes xmlAttributes) {
		
		
	}
	
}
