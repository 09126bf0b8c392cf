/*
 * Reads an equation array. createChild stores an eqArrPr handler in its field and appends a new
 * argument handler for each e, returning it so the parser fills it. Any other child, or one
 * outside the math namespace, throws and ends the parse.
 */
package com.lanrobex.office.powerpoint.math;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Equation array element: the properties and one "e" argument per row, in document order.
 */
public class EqArr extends ElementHandler {
	
	public EqArrProperties eqArrProperties;
	
	/**
	 * Starts empty, so an array without rows gives an empty list rather than null.
	 */
	public List<MathArg> arguments = new ArrayList<MathArg>();
	
	public EqArr() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		if ("eqArrPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			// A repeated eqArrPr replaces the earlier one, while every e is kept.
			eqArrProperties = new EqArrProperties();
			result = eqArrProperties;
		} else if ("e".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			MathArg argument = new MathArg();
			arguments.add(argument);
			result = argument;
		} else {
			throw new RuntimeException("Element 'CT_EqArr' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
