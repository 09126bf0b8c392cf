/*
 * Holds the two parts of a phantom element: an optional phantPr properties handler and the "e"
 * argument. Each is stored in its field when createChild meets the matching math-namespace child.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Phantom extends ElementHandler {

	public PhantomProperties phantPr;
	public MathArg arg;

	@Override
	public void readAttributes(Attributes attrs) {

	}

	@Override
	public ElementHandler createChild(String uri, String localName) {
		ElementHandler elementHandler;
		if ("phantPr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			phantPr = new PhantomProperties();
			elementHandler = phantPr;
		} else if ("e".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			arg = new MathArg();
			elementHandler = arg;
		} else {
			// Any other child, including one with an accepted name in a different namespace, is
			// rejected with a RuntimeException.
			throw new RuntimeException("Element 'CT_Phant' sholdn't have child element '"
					+ localName + "'!");
		}
		return elementHandler;
	}

	@Override
	public ElementHandler createChild(String localName) {

		return createChild(null, localName);
	}

}
