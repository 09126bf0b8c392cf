/*
 * Reads the single required value attribute of a latency element as a decimal and throws for any
 * child.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.math.BigDecimal;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class LatencyElement extends ElementHandler {
	public BigDecimal value;

	@Override
	public void readAttributes(Attributes attr) {
		// A missing value reaches Double.parseDouble as null and throws; "5.00" is stored as 5.0
		// after the round trip through a double.
		value = BigDecimal.valueOf(Double
				.parseDouble(attr.getValue("", "value")));
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		throw new RuntimeException(
				"Element 'LatencyType' sholdn't have child element '" + name
						+ "'!");
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
