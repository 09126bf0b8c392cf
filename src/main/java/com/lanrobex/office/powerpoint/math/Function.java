/*
 * Handles a math function element with three possible children: its properties (funcPr), the
 * function name (fName) and the argument (e). Each child is created on demand, kept in its field
 * and handed back. Any other child raises a RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Function extends ElementHandler {
	
	public FunctionProperties functionProperties;
	
	public MathArg name;
	
	public MathArg base;
	
	public Function() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		// Only the three math-namespace tags above are accepted. A repeated tag overwrites the
		// field, so only the last one is kept.
		ElementHandler result = null;
		if ("funcPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			functionProperties = new FunctionProperties();
			result = functionProperties;
		} else if ("fName".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			name = new MathArg();
			result = name;
		} else if ("e".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			base = new MathArg();
			result = base;
		} else {
			throw new RuntimeException("Element 'CT_Func' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
