/*
 * Models an n-ary operator with base, sub and sup element sets. Four getters read the properties
 * map through lookupAttribute. "chr" gives the operator and defaults to U+222B. "limLoc" has no
 * default. "subHide" and "supHide" default to BoolValue.FALSE.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

public class NaryElement extends AttributeHolder {
	private ElementProperties properties;

	private ElementSet sub;

	private ElementSet sup;

	private ElementSet base;
	
	public NaryElement(){
		
	}
	
	/**
	 * Parameter order is base, sub, sup, while the fields are declared as sub, sup, base; callers
	 * must follow the parameter list, because passing the sets in field order still compiles.
	 */
	public NaryElement(ElementProperties properties, ElementSet base, ElementSet sub, ElementSet sup) {
		this.properties = properties;
		this.base = base;
		this.sub = sub;
		this.sup = sup;
	}

	public ElementProperties getProperties() {
		return properties;
	}

	public StringProperty getOperator() {
		Value v = lookupAttribute(properties.getProperties(), "chr");
		if (v != null) {
			return (StringProperty) v;
		}
		else {
			return StringProperty.of("\u222b");
		}
	}

	/**
	 * Returns null rather than a default when "limLoc" is unset, so callers must check for null
	 * before using the result.
	 */
	public ByteArrayAttr getLimitLocation() {
		Value v = lookupAttribute(properties.getProperties(), "limLoc");
		if (v != null) {
			return (ByteArrayAttr) v;
		}
		else {
			return null;
		}
	}

	public BoolValue getSubHide() {
		Value v = lookupAttribute(properties.getProperties(), "subHide");
		if (v != null) {
			return (BoolValue) v;
		}
		else {
			return BoolValue.FALSE;
		}
	}

	public BoolValue getSupHide() {
		Value v = lookupAttribute(properties.getProperties(), "supHide");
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

	public ElementSet getSub() {
		return sub;
	}

	public ElementSet getSup() {
		return sup;
	}
}
