/*
 * Splits a radical element into its properties (radPr), its degree (deg) and its base (e). Each
 * child's handler is kept in a field named after its role rather than its XML name.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Radical extends ElementHandler {

	public RadicalProperties radicalProperties;
	public MathArg degree;
	public MathArg base;
	
	@Override
	public void readAttributes(Attributes attrs) {
		
	}

	@Override
	public ElementHandler createChild(String uri, String localName) {
		ElementHandler elementHandler;
		if ("radPr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			radicalProperties = new RadicalProperties();
			elementHandler = radicalProperties;
		} else if ("deg".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			// deg and e both become MathArg; only the branch taken decides whether the argument
			// lands in degree or base. A radical with no deg child keeps degree null.
			degree = new MathArg();
			elementHandler = degree;
		} else if ("e".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			base = new MathArg();
			elementHandler = base;
		} else {
			throw new RuntimeException("Element 'CT_Rad' sholdn't have child element '" + localName
					+ "'!");
		}
		return elementHandler;
	}

	@Override
	public ElementHandler createChild(String localName) {
		
		return createChild(null, localName);
	}

}
