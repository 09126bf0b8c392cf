/*
 * Builds the handler for a limUpp element of the Office math namespace. createChild makes a fresh
 * LimUppPr or MathArg for each recognised child, stores it in a field and returns it so the parser
 * can fill it in. Attributes are ignored.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class LimUpp extends ElementHandler {
	
	public LimUppPr limUppPr;
	public MathArg base;
	public MathArg limit;
	
	@Override
	public void readAttributes(Attributes atts) {
		
	}

	@Override
	public ElementHandler createChild(String namespace, String localName) {
		ElementHandler handler = null;
		if ("limUppPr".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			this.limUppPr = new LimUppPr();
			handler = this.limUppPr;
		}else if ("e".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			this.base = new MathArg();
			handler = base;
		}else if ("lim".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			this.limit = new MathArg();
			handler = limit;
		}else{
			throw new RuntimeException("Element 'CT_LimUpp' sholdn't have child element '" + localName + "'!");
		}
		
		return handler;
	}

	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}

}
