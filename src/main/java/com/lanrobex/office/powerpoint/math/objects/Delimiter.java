/*
 * Models a delimited group: a list of elements with begin, separator and end characters taken from
 * the "begChr", "sepChr" and "endChr" entries of the properties map. When an entry is missing, or
 * the map is null or empty, the getters fall back to "(", "|" and ")".
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;

import java.util.ArrayList;
import java.util.List;

public class Delimiter extends AttributeHolder {

	private ElementProperties properties;
	
	private List elements = new ArrayList<>();
	
	public Delimiter(){
		
	}
	
	/**
	 * The list is kept by reference, so later changes the caller makes to it show through
	 * getElements.
	 */
	public Delimiter(ElementProperties properties, List elements) {
		this.properties = properties;
		this.elements = elements;
	}

	public ElementProperties getProperties() {
		return properties;
	}

	public StringProperty getBeginChar() {
		Value v = lookupAttribute(properties.getProperties(), "begChr");
		if (v != null) {
			return (StringProperty) v;
		}
		else {
			return StringProperty.of("(");
		}
	}

	public StringProperty getSeparatorChar() {
		Value v = lookupAttribute(properties.getProperties(), "sepChr");
		if (v != null) {
			return (StringProperty) v;
		}
		else {
			return StringProperty.of("|");
		}
	}

	public StringProperty getEndChar() {
		Value v = lookupAttribute(properties.getProperties(), "endChr");
		if (v != null) {
			return (StringProperty) v;
		}
		else {
			return StringProperty.of(")");
		}
	}

	public List getElements() {
		return elements;
	}

	
	
	
}
