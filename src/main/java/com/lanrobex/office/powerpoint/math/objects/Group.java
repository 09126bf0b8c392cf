/*
 * Wraps a list of elements with its properties. The constructor stores the caller's list by
 * reference, and the no-arg constructor starts from an empty ArrayList that getElements returns
 * live.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;

import java.util.ArrayList;
import java.util.List;

public class Group extends AttributeHolder {

	private ElementProperties properties;
	
	private List elements = new ArrayList<>();
	
	public Group() {
		
	}
	
	public Group(ElementProperties properties, List elements) {
		this.properties = properties;
		this.elements = elements;
	}

	public ElementProperties getProperties() {
		return properties;
	}

	public List getElements() {
		return elements;
	}
	
	
}
