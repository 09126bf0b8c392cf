/*
 * Turns the children of a math subscript into handlers. The properties child, the base e and the
 * sub, each in the math namespace, get a new handler that is stored in a field and returned for
 * the parser to fill. Any other child throws and ends the parse.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Subscript element. Child "e" fills base and "sub" fills subscript.
 */
public class MathSubScript extends ElementHandler {
	
	/**
	 * Null until sSubPr arrives; a repeated child replaces the earlier handler, as it does for
	 * base and subscript.
	 */
	public SubscriptProperties subscriptProperties;
	
	public MathArg base;
	public MathArg subscript;
	
	public MathSubScript() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		if ("sSubPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			subscriptProperties = new SubscriptProperties();
			result = subscriptProperties;
		} else if ("e".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			base = new MathArg();
			result = base;
		} else if ("sub".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			subscript = new MathArg();
			result = subscript;
		} else {
			throw new RuntimeException("Element 'CT_SSub' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		// Passes a null namespace, so acceptance rests on matchesNamespace.
		return this.createChild(null, tagname);
	}
}
