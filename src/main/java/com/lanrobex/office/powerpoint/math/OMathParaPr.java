package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.ooxml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Paragraph-level properties for a math paragraph. The only child it accepts is jc.
 */
public class OMathParaPr extends ElementHandler {
	
	public MathJustification jc;

	@Override
	public void readAttributes(Attributes atts) {
		
	}

	@Override
	public ElementHandler startChild(String namespace, String localName) {
		ElementHandler handler = null;
		if ("jc".equals(localName) && namespaceEquals("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			// A repeated jc element replaces the earlier one.
			this.jc = new MathJustification();
			handler = this.jc;
		}else{
			throw new RuntimeException("Element 'CT_OMathParaPr' sholdn't have child element '" + localName + "'!");
		}
		
		return handler;
	}

	@Override
	public ElementHandler startLocalChild(String localName) {
		return startChild(null, localName);
	}

}
