/*
 * Gathers the math-namespace "e" children of a row, appending each new MathArg to elements in
 * document order, and rejects any other child with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class MathRow extends ElementHandler {

	public List<MathArg> elements = new ArrayList<>();

	@Override
	public void readAttributes(Attributes attrs) {

	}

	@Override
	public ElementHandler createChild(String uri, String localName) {
		ElementHandler elementHandler;
		if ("e".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", uri)) {
			MathArg mathArg = new MathArg();
			// Every "e" is kept rather than overwritten; a row with no "e" children leaves the
			// list empty, never null.
			elements.add(mathArg);
			elementHandler = mathArg;
		} else {
			throw new RuntimeException("Element 'CT_MR' sholdn't have child element '" + localName + "'!");
		}
		return elementHandler;
	}

	@Override
	public ElementHandler createChild(String localName) {

		return createChild(null, localName);
	}

}
