/*
 * Holds an equation element drawn as a base with a line over it: its element properties and the
 * base element set, both set once in the constructor and only read afterwards.
 */
package com.lanrobex.office.powerpoint.model.math;

import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

/**
 * A base with a line drawn over it.
 */
public class Overline extends AttributeHolder {

	private ElementProperties properties;

	private ElementSet base;

	public Overline(ElementProperties properties, ElementSet base) {
		this.properties = properties;
		this.base = base;
	}

	public ElementProperties getProperties() {
		return properties;
	}

	public ElementSet getBase() {
		return base;
	}
}
