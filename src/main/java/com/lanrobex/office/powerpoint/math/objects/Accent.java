/*
 * Models an accent over a base element set, with its attributes held in an ElementProperties map.
 * getAccentChar reads the "chr" entry from that map through the inherited lookupAttribute.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

public class Accent extends AttributeHolder {
	
	private ElementProperties properties;
	
	private ElementSet base;
	
	public Accent() {
	
	}
	
	public Accent(ElementProperties properties, ElementSet base) {
		this.properties = properties;
		this.base = base;
	}

	public ElementProperties getProperties() {
		return properties;
	}

	/**
	 * Falls back to U+0302 when the map is null, empty or lacks "chr". A stored value that is not
	 * a StringProperty makes the cast throw ClassCastException.
	 */
	public StringProperty getAccentChar() {
		Value v = lookupAttribute(properties.getProperties(), "chr");
		if (v != null) {
			return (StringProperty) v;
		}
		else {
			return StringProperty.of("\u0302");
		}
	}

	public ElementSet getBase() {
		return base;
	}

	
	
	
}
