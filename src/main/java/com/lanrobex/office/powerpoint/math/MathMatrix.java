/*
 * Parses an m element. Its mPr child becomes a MathProperties held in mPr, and each mr child
 * becomes a MathRow appended to mrs, so the rows keep document order.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class MathMatrix extends ElementHandler {
	
	public MathProperties mPr;
	/**
	 * Starts empty. For example, three mr elements give a list of three rows, with the first row
	 * at index 0.
	 */
	public List mrs;
	
	public MathMatrix(){
		this.mrs = new ArrayList();
	}

	@Override
	public void readAttributes(Attributes atts) {
		
	}

	@Override
	public ElementHandler createChild(String namespace, String localName) {
		ElementHandler handler = null;
		if ("mPr".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			mPr = new MathProperties();
			handler = mPr;
		}else if ("mr".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", namespace)){
			MathRow mathRow = new MathRow();
			this.mrs.add(mathRow);
			handler = mathRow;
		}else{
			throw new RuntimeException("Element 'CT_M' sholdn't have child element '" + localName + "'!");
		}
		
		return handler;
	}

	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}

}
