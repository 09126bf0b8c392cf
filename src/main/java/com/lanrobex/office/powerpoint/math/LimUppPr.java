/*
 * Holds the properties child of a limUpp element. Only ctrlPr in the math namespace is accepted;
 * it becomes a ControlProps that the caller fills in. Attributes are ignored.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class LimUppPr extends ElementHandler {
	
	public ControlProps ctrlPr;

	@Override
	public void readAttributes(Attributes atts) {
		
	}

	@Override
	public ElementHandler createChild(String namespace, String localName) {
		ElementHandler handler = null;
		if ("ctrlPr".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			this.ctrlPr = new ControlProps();
			handler = ctrlPr;
		}else{
			throw new RuntimeException("Element 'CT_LimUppPr' sholdn't have child element '" + localName + "'!");
		}
		
		return handler;
	}

	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}

}
