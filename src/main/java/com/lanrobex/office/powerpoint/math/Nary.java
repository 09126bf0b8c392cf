/*
 * Handles an n-ary operator element. naryPr goes to a NaryPr, while the sub, sup and e children
 * each get their own MathArg. The lower limit, upper limit and base are therefore parsed like any
 * other argument. Unknown children throw, and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.math;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Nary extends ElementHandler {

	public NaryPr naryPr;
	
	public MathArg sub;
	
	public MathArg sup;
	
	/*
	 * the "e" child
	 */
	public MathArg base;
	@Override
	public ElementHandler createChild(String uri, String localName) {
		ElementHandler result = null;
		// Each child fills one field; a repeated child replaces the earlier handler, and a child
		// that never appears leaves its field null.
		if ("naryPr".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)){
			result = naryPr = new NaryPr();
		}else if("sub".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)){
			result = sub = new MathArg();
		}else if("sup".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)){
			result = sup = new MathArg();
		}else if("e".equals(localName) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)){
			result = base = new MathArg();
		}else {
			throw new RuntimeException("Element 'CT_Nary' sholdn't have child element '"+localName+"'!");
		}
		
		return result;
	}

	@Override
	public ElementHandler createChild(String localName) {
		return createChild(null, localName);
	}

	@Override
	public void readAttributes(Attributes xmlAttributes) {
		
	}

}
