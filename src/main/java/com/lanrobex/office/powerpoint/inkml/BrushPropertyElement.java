/*
 * Reads the name, value and optional units of a brushProperty element; value is kept as text, not
 * parsed to a number, and any child element throws.
 */
package com.lanrobex.office.powerpoint.inkml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class BrushPropertyElement extends ElementHandler {
	public String name;
	public String value;
	public String units;

	@Override
	public void readAttributes(Attributes attr) {
		String tempVal = null;
		// The name and value attributes are required: when either is missing, new String(null)
		// throws NullPointerException before the later attributes are read.
		tempVal = attr.getValue("", "name");
		name = new String(tempVal);
		tempVal = attr.getValue("", "value");
		value = new String(tempVal);
		tempVal = attr.getValue("", "units");
		if (tempVal != null)
			units = new String(tempVal);
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		throw new RuntimeException(
				"Element 'BrushPropertyType' sholdn't have child element '"
						+ name + "'!");
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
