/*
 * Holds the run-property children of its element: each rPr child becomes a new RunProperties
 * handler appended to runProperties in order, and any other child name throws a RuntimeException.
 * Attributes are ignored.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SdtEndPr extends ElementHandler {
	public List runProperties = new ArrayList();

	@Override
	public void readAttributes(final Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(final String s) {
		if (!"rPr".equals(s)) {
			throw new RuntimeException("Element 'CT_SdtEndPr' sholdn't have child element '" + s + "'!");
		}
		final RunProperties elementHandler = new RunProperties();
		this.runProperties.add(elementHandler);
		return elementHandler;
	}
}
