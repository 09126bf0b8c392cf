/*
 * Parses a channel element's attributes into fields and allows a single InkML mapping child.
 * Fields with initializers keep their defaults, type "decimal", default "0" and orientation "+ve",
 * when the matching attribute is absent; the others stay null.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.math.BigDecimal;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class ChannelElement extends ElementHandler {
	public String xmlId;
	public String name;
	public String type = "decimal";
	/**
	 * The default attribute is stored here as raw text, unparsed, unlike min and max.
	 */
	public String defaultValue = "0";
	public BigDecimal min;
	public BigDecimal max;
	public String orientation = "+ve";
	public String respectTo;
	public String units;
	public Mapping mapping;

	@Override
	public void readAttributes(Attributes attr) {
		String tempVal = null;
		tempVal = attr.getValue("http://www.w3.org/XML/1998/namespace", "id");
		if (tempVal != null)
			xmlId = new String(tempVal);
		// The name attribute is required; without it new String(null) throws NullPointerException.
		tempVal = attr.getValue("", "name");
		name = new String(tempVal);
		tempVal = attr.getValue("", "type");
		if (tempVal != null)
			type = new String(tempVal);
		tempVal = attr.getValue("", "default");
		if (tempVal != null)
			defaultValue = new String(tempVal);
		tempVal = attr.getValue("", "min");
		// Min and max pass through a double, so "0.10" is stored as 0.1 and "1e3" as 1000.0.
		if (tempVal != null)
			min = BigDecimal.valueOf(Double.parseDouble(tempVal));
		tempVal = attr.getValue("", "max");
		if (tempVal != null)
			max = BigDecimal.valueOf(Double.parseDouble(tempVal));
		tempVal = attr.getValue("", "orientation");
		if (tempVal != null)
			orientation = new String(tempVal);
		tempVal = attr.getValue("", "respectTo");
		if (tempVal != null)
			respectTo = new String(tempVal);
		tempVal = attr.getValue("", "units");
		if (tempVal != null)
			units = new String(tempVal);
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		ElementHandler ret = null;
		if ("mapping".equals(name)
				&& matchesNamespace("http://www.w3.org/2003/InkML", namespace)) {
			// A second mapping child replaces the first, so only the last one survives.
			mapping = new Mapping();
			ret = mapping;
		} else
			throw new RuntimeException(
					"Element 'ChannelType' sholdn't have child element '"
							+ name + "'!");
		return ret;
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
