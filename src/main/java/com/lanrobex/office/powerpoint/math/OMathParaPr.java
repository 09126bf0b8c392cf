/*
 * Reads the properties of an oMathPara. Its one accepted child, jc in the math namespace, becomes
 * a MathJustification stored in jc. Attributes are ignored and any other child throws.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class OMathParaPr extends ElementHandler {
	
	public MathJustification jc;

	@Override
	public void readAttributes(Attributes atts) {
		
	}

	@Override
	public ElementHandler createChild(String namespace, String localName) {
		ElementHandler handler = null;
		if ("jc".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			this.jc = new MathJustification();
			handler = this.jc;
		}else{
			throw new RuntimeException("Element 'CT_OMathParaPr' sholdn't have child element '" + localName + "'!");
		}
		
		return handler;
	}

	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}

}
