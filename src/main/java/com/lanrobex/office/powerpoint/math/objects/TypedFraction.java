/*
 * Holds a base and an argument element set with their properties. getType reads "type" from the
 * properties map and, when it is unset or the map is null or empty, returns
 * ByteArrayAttr.of(FractionType.bar).
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;
import com.lanrobex.office.powerpoint.math.model.enums.FractionType;

public class TypedFraction extends AttributeHolder {

	private ElementProperties properties;
	
	private ElementSet base;
	
	private ElementSet argument;
	
	public TypedFraction(){
		
	}
	
	public TypedFraction(ElementProperties properties, ElementSet base, ElementSet argument) {
		this.properties = properties;
		this.base = base;
		this.argument = argument;
	}

	public ElementProperties getProperties() {
		return properties;
	}

	/**
	 * A value under "type" that is not a ByteArrayAttr makes this cast throw ClassCastException.
	 */
	public ByteArrayAttr getType() {
		Value v = lookupAttribute(properties.getProperties(), "type");
		if (v != null) {
			return (ByteArrayAttr) v;
		}
		else {
			return ByteArrayAttr.of(FractionType.bar);
		}
	}

	public ElementSet getBase() {
		return base;
	}

	public ElementSet getArgument() {
		return argument;
	}

	
	
	
}
