/*
 * Handles a lower-limit math construct, splitting its children into properties (limLowPr), the
 * base expression (e) and the limit (lim). Each accepted child yields a new handler, which is
 * stored in its field and returned to the caller. Attributes are ignored, and any other child
 * throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class LimitLower extends ElementHandler {

	public LimitLowerProperties limitLowerProperties;
	
	public MathArg base;
	
	/**
	 * Filled from the lim child, separate from base, which comes from e; both are MathArg
	 * handlers.
	 */
	public MathArg limit;
	
	public LimitLower() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		if ("limLowPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			limitLowerProperties = new LimitLowerProperties();
			result = limitLowerProperties;
		} else if ("e".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			base = new MathArg();
			result = base;
		} else if ("lim".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			limit = new MathArg();
			result = limit;
		} else {
			throw new RuntimeException("Element 'CT_LimLow' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
