/*
 * Captures the size, height, width and units attributes of an InkML activeArea element and rejects
 * any child element. Each attribute is optional and leaves its field null when it is absent.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.math.BigDecimal;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class ActiveAreaElement extends ElementHandler {
	public String size;
	public BigDecimal height;
	public BigDecimal width;
	public String units;

	@Override
	public void readAttributes(Attributes attr) {
		String tempVal = null;
		tempVal = attr.getValue("", "size");
		if (tempVal != null)
			size = new String(tempVal);
		tempVal = attr.getValue("", "height");
		// Height and width go through a double before BigDecimal.valueOf, so "20.50" becomes 20.5,
		// and non-numeric text throws NumberFormatException.
		if (tempVal != null)
			height = BigDecimal.valueOf(Double.parseDouble(tempVal));
		tempVal = attr.getValue("", "width");
		if (tempVal != null)
			width = BigDecimal.valueOf(Double.parseDouble(tempVal));
		tempVal = attr.getValue("", "units");
		if (tempVal != null)
			units = new String(tempVal);
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		throw new RuntimeException(
				"Element 'ActiveAreaType' sholdn't have child element '" + name
						+ "'!");
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
