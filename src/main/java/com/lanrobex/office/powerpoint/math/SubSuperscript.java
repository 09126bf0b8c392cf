/*
 * Handles a math element that carries both a subscript and a superscript on one base. Its children
 * sSubSupPr, e, sub and sup become a properties handler and three MathArg handlers, each stored in
 * its own field and returned. Attributes are ignored, and any other child throws a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SubSuperscript extends ElementHandler {
	
	public SubSuperscriptProperties subSuperscriptProperties;
	
	public MathArg base;
	/**
	 * Comes from the sub child; superscript below comes from sup, and base comes from e.
	 */
	public MathArg subscript;
	public MathArg superscript;
	
	public SubSuperscript() {
		
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		// Children are accepted in any order because each tag maps to its own field. A repeated
		// tag overwrites the earlier handler.
		ElementHandler result = null;
		if ("sSubSupPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			subSuperscriptProperties = new SubSuperscriptProperties();
			result = subSuperscriptProperties;
		}else if ("e".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			base = new MathArg();
			result = base;
		}else if ("sub".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			subscript = new MathArg();
			result = subscript;
		}else if ("sup".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			superscript = new MathArg();
			result = superscript;
		} else {
			throw new RuntimeException("Element 'CT_SSubSup' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
