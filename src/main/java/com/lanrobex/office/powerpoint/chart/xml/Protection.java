/*
 * Reads the five boolean flags of a CT_Protection element. Each flag arrives as its own child
 * element and is parsed by a BooleanVal stored in the matching field.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Protection extends ElementHandler {
	public BooleanVal chartObject;
	public BooleanVal data;
	public BooleanVal formatting;
	public BooleanVal selection;
	public BooleanVal userInterface;

	@Override
	public ElementHandler createChild(String name) {
		if ("chartObject".equals(name)) {
			chartObject = new BooleanVal();
			return chartObject;
		} else if ("data".equals(name)) {
			data = new BooleanVal();
			return data;
		} else if ("formatting".equals(name)) {
			formatting = new BooleanVal();
			return formatting;
		} else if ("selection".equals(name)) {
			selection = new BooleanVal();
			return selection;
		} else if ("userInterface".equals(name)) {
			userInterface = new BooleanVal();
			return userInterface;
		} else {
			throw new RuntimeException("Element 'CT_Protection' sholdn't have child element '" + name + "'!");
		}
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
