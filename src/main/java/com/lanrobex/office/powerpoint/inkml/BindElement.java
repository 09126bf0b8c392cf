/*
 * Stores the source, target, column and variable attributes of a bind element as plain strings,
 * each left null when absent, and throws a RuntimeException for any child element.
 */
package com.lanrobex.office.powerpoint.inkml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class BindElement extends ElementHandler {
	public String source;
	public String target;
	public String column;
	public String variable;

	@Override
	public void readAttributes(Attributes attr) {
		String tempVal = null;
		tempVal = attr.getValue("", "source");
		if (tempVal != null)
			source = new String(tempVal);
		tempVal = attr.getValue("", "target");
		if (tempVal != null)
			target = new String(tempVal);
		tempVal = attr.getValue("", "column");
		if (tempVal != null)
			column = new String(tempVal);
		tempVal = attr.getValue("", "variable");
		if (tempVal != null)
			variable = new String(tempVal);
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		throw new RuntimeException(
				"Element 'BindType' sholdn't have child element '" + name
						+ "'!");
	}

	/**
	 * The one-argument form passes a null namespace, but the two-argument form throws whatever the
	 * namespace is, so both forms reject every child.
	 */
	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
