/*
 * Stores a properties object and two separate element sets, base and content, each passed in by
 * the three-argument constructor and returned unchanged by its getter; no attribute lookup happens
 * here.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

public class Box  extends AttributeHolder{

	private ElementProperties properties;

	private ElementSet base;

	private ElementSet content;
	
	public Box(){
		
	}

	public Box(ElementProperties properties, ElementSet base, ElementSet content) {
		this.properties = properties;
		this.base = base;
		this.content = content;
	}

	public ElementProperties getProperties() {
		return properties;
	}

	public ElementSet getBase() {
		return base;
	}

	public ElementSet getContent() {
		return content;
	}
	
	
}
