/*
 * Models a border around a base element set. Four getters read the "hideTop", "hideBot",
 * "hideLeft" and "hideRight" flags from the ElementProperties map through lookupAttribute. Each
 * returns BoolValue.FALSE when its flag is absent, so every flag reads as false unless the map
 * says otherwise.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

public class Border extends AttributeHolder {

	private ElementProperties properties;
	
	private ElementSet base;
	
	public Border() {
		
	}
	
	public Border(ElementProperties properties, ElementSet base) {
		this.properties = properties;
		this.base = base;
	}

	public ElementProperties getProperties() {
		return properties;
	}

	/**
	 * Requires properties to be non-null, since each getter dereferences it; an instance built
	 * with the no-arg constructor has null properties, so these calls then throw
	 * NullPointerException.
	 */
	public BoolValue getHideTop() {
		Value v = lookupAttribute(properties.getProperties(), "hideTop");
		if (v != null) {
			return (BoolValue) v;
		}
		else {
			return BoolValue.FALSE;
		}
	}

	public BoolValue getHideBottom() {
		Value v = lookupAttribute(properties.getProperties(), "hideBot");
		if (v != null) {
			return (BoolValue) v;
		}
		else {
			return BoolValue.FALSE;
		}
	}

	public BoolValue getHideLeft() {
		Value v = lookupAttribute(properties.getProperties(), "hideLeft");
		if (v != null) {
			return (BoolValue) v;
		}
		else {
			return BoolValue.FALSE;
		}
	}

	public BoolValue getHideRight() {
		Value v = lookupAttribute(properties.getProperties(), "hideRight");
		if (v != null) {
			return (BoolValue) v;
		}
		else {
			return BoolValue.FALSE;
		}
	}

	public ElementSet getBase() {
		return base;
	}
	
	
	
}
