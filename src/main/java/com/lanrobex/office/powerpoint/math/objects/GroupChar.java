/*
 * Models a character set against a base element set, reading three attributes from the properties
 * map through lookupAttribute: "chr", "pos" and "vertJc". Only "chr" has a default; the other two
 * getters return null when unset, so callers must handle a missing position or justification
 * themselves.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

public class GroupChar extends AttributeHolder {

	private ElementProperties properties;
	
	private ElementSet base;
	
	public GroupChar(){
		
	}
	
	public GroupChar(ElementProperties properties, ElementSet base) {
		this.properties = properties;
		this.base = base;
	}

	public ElementProperties getProperties() {
		return properties;
	}

	/**
	 * Reads "chr" and defaults to U+23DF, the bottom curly bracket.
	 */
	public StringProperty getAccentChar() {
		// A value stored under "chr" must be a StringProperty, or this cast throws
		// ClassCastException.
		Value v = lookupAttribute(properties.getProperties(), "chr");
		if (v != null) {
			return (StringProperty) v;
		}
		else {
			return StringProperty.of("\u23DF");
		}
	}

	public ByteArrayAttr getPosition() {
		// Null here means "pos" was absent or the map was null or empty; unlike Limit.getPosition,
		// no default is supplied.
		Value v = lookupAttribute(properties.getProperties(), "pos");
		if (v != null) {
			return (ByteArrayAttr) v;
		}
		else {
			return null;
		}
	}

	public ByteArrayAttr getVerticalJustification() {
		Value v = lookupAttribute(properties.getProperties(), "vertJc");
		if (v != null) {
			return (ByteArrayAttr) v;
		}
		else {
			return null;
		}
	}

	public ElementSet getBase() {
		return base;
	}
}
