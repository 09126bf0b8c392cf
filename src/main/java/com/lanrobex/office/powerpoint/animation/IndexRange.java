/*
 * Reads an index range from the required st and end attributes of an element that has no children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class IndexRange extends ElementHandler {

	public long start;
	public long end;

	@Override
	public void readAttributes(Attributes Attributes) {

		String startStr = Attributes.getValue("st");
		// Both values are required, because Long.parseLong throws NumberFormatException on a
		// missing or non-numeric value, and the second attribute is never reached if the first
		// fails.
		this.start = Long.parseLong(startStr);

		String endStr = Attributes.getValue("end");
		this.end = Long.parseLong(endStr);

	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_IndexRange' sholdn't have child element '"
						+ elementName + "'!");
	}

}
