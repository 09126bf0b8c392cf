/*
 * Handler for an mc element whose only accepted child is mcPr in the math namespace, stored as a
 * MathControlPr. Attributes are ignored.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class MathControl extends ElementHandler {
	
	public MathControlPr mcPr;

	@Override
	public void readAttributes(Attributes atts) {
		
	}

	@Override
	public ElementHandler createChild(String namespace, String localName) {
		ElementHandler handler = null;
		if ("mcPr".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			this.mcPr = new MathControlPr();
			handler = mcPr;
		}else{
			throw new RuntimeException("Element 'CT_MC' sholdn't have child element '" + localName + "'!");
		}
		
		return handler;
	}

	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}

}
