/*
 * Reads one channelProperty element: the channel it applies to, a property name, a numeric value
 * and optional units; any child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.math.BigDecimal;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class ChannelPropertyElement extends ElementHandler {
	public String channel;
	public String name;
	public BigDecimal value;
	public String units;

	@Override
	public void readAttributes(Attributes attr) {
		String tempVal = null;
		// Channel, name and value are all required; a missing channel or name throws
		// NullPointerException, and a missing or non-numeric value throws from Double.parseDouble.
		tempVal = attr.getValue("", "channel");
		channel = new String(tempVal);
		tempVal = attr.getValue("", "name");
		name = new String(tempVal);
		value = BigDecimal.valueOf(Double
				.parseDouble(attr.getValue("", "value")));
		tempVal = attr.getValue("", "units");
		if (tempVal != null)
			units = new String(tempVal);
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		throw new RuntimeException(
				"Element 'channelPropertyType' sholdn't have child element '"
						+ name + "'!");
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
