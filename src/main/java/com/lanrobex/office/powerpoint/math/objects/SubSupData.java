/*
 * Holds the properties, base, subscript and superscript given to the constructor and returns them
 * unchanged. Nothing is copied or checked, so any part may be null.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

/**
 * A base with a subscript and a superscript to its right.
 */
public class SubSupData extends AttributeHolder {

	private ElementProperties properties;

	private ElementSet base;

	private ElementSet sub;

	private ElementSet sup;

	/**
	 * Argument order is base, sub, sup, unlike PreSubSupElement, which takes sub and sup first.
	 */
	public SubSupData(ElementProperties properties, ElementSet base, ElementSet sub, ElementSet sup) {
		this.properties = properties;
		this.base = base;
		this.sub = sub;
		this.sup = sup;
	}

	public ElementProperties getProperties() {
		return properties;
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
