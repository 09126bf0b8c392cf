/*
 * Pairs a base element set with its ElementProperties, both set once through the two-argument
 * constructor; only the base is exposed by a getter.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

public class Bar extends AttributeHolder {
	private ElementProperties properties;
	
	private ElementSet base;

	public Bar(){
		
	}
	
	public Bar(ElementProperties properties, ElementSet base) {
		this.properties = properties;
		this.base = base;
	}

	public ElementSet getBase() {
		return base;
	}
	
	
}
