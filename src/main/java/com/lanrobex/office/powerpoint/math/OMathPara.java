/*
 * Parses an oMathPara element into an optional OMathParaPr and a list of OMath children. Each
 * child handler is created fresh and returned so the parser can fill it in. Attributes are
 * ignored.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 *
 * CT_OMathPara
 * ElementName: oMathPara
 * 
 */
public class OMathPara extends ElementHandler {
	
	public OMathParaPr oMathParaPr;
	/**
	 * Allocated in the constructor, so it is empty rather than null when no oMath child appears.
	 * Entries follow document order.
	 */
	public List oMaths;
	
	public OMathPara(){
		oMaths = new ArrayList();
	}

	@Override
	public void readAttributes(Attributes atts) {
		
	}

	@Override
	public ElementHandler createChild(String namespace, String localName) {
		ElementHandler handler = null;
		if ("oMathParaPr".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			this.oMathParaPr = new OMathParaPr();
			handler = this.oMathParaPr;
		}else if ("oMath".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			OMath oMath = new OMath();
			this.oMaths.add(oMath);
			handler = oMath;
		}else{
			throw new RuntimeException("Element 'CT_OMathPara' sholdn't have child element '" + localName + "'!");
		}
		
		return handler;
	}
	
	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}
	
}
