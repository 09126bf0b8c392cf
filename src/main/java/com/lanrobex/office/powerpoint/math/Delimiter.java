/*
 * Reads a delimiter element. createChild stores a dPr handler in its field and appends a new
 * handler to the argument list for each e, returning it for the parser to fill. Any other child
 * throws a RuntimeException that ends the parse.
 */
package com.lanrobex.office.powerpoint.math;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Delimiter element: the properties and the "e" arguments between the delimiters, in document
 * order.
 */
public class Delimiter extends ElementHandler {
	
	public DelimiterProperties delimiterProperties;
	
	/**
	 * Starts empty, so a delimiter without any e gives an empty list rather than null.
	 */
	public List<MathArg> arguments = new ArrayList<MathArg>();
	
	public Delimiter() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		if ("dPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			// A repeated dPr replaces the earlier one, while each e is kept.
			delimiterProperties = new DelimiterProperties();
			result = delimiterProperties;
		} else if ("e".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			MathArg argument = new MathArg();
			arguments.add(argument);
			result = argument;
		} else {
			throw new RuntimeException("Element 'CT_D' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
