package com.lanrobex.office.powerpoint.model.math;

import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

/**
 * A base with a subscript or a superscript to its right; the script it lacks is null.
 */
public class Script extends AttributeHolder {

	private ElementProperties properties;

	private ElementSet base;

	private ElementSet sub;

	private ElementSet sup;

	public Script(ElementProperties properties, ElementSet base, ElementSet sub, ElementSet sup) {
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
