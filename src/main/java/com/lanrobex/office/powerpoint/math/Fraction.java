/*
 * Turns the children of a math fraction into handlers. Each recognized child in the math namespace
 * gets a new handler, which is stored in a field and returned for the parser to fill. Any other
 * child throws.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Fraction element. Child "num" fills numerator and "den" fills denominator.
 */
public class Fraction extends ElementHandler {
	
	/**
	 * Null until the matching child arrives; a repeated child replaces the earlier handler.
	 */
	public FractionProperties fractionProperties;
	
	public MathArg numerator;
	public MathArg denominator;
	
	public Fraction() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		if ("fPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			fractionProperties = new FractionProperties();
			result = fractionProperties;
		} else if ("num".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			numerator = new MathArg();
			result = numerator;
		} else if ("den".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			denominator = new MathArg();
			result = denominator;
		} else {
			throw new RuntimeException("Element 'CT_F' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		// Calls the two-argument form with a null namespace, leaving acceptance to
		// matchesNamespace.
		return this.createChild(null, tagname);
	}
}
