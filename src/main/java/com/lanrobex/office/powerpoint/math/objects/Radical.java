/*
 * Models a radical with a degree and a base element set. getDegreeHide reads "degHide" from the
 * properties map and returns BoolValue.FALSE when it is unset or the map is null or empty.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

public class Radical extends AttributeHolder {
	
	private ElementProperties properties;

	private ElementSet degree;
	
	private ElementSet base;
	
	public Radical(){
		
	}
	
	/**
	 * Argument order is degree before base. The degree set is stored whatever "degHide" holds,
	 * since nothing here ties the two together.
	 */
	public Radical(ElementProperties properties, ElementSet degree, ElementSet base) {
		this.properties = properties;
		this.degree = degree;
		this.base = base;
	}

	public ElementProperties getProperties() {
		return properties;
	}

	public BoolValue getDegreeHide() {
		Value v = lookupAttribute(properties.getProperties(), "degHide");
		if (v != null) {
			return (BoolValue) v;
		}
		else {
			return BoolValue.FALSE;
		}
	}

	public ElementSet getDegree() {
		return degree;
	}

	public ElementSet getBase() {
		return base;
	}
	
	
	
}
