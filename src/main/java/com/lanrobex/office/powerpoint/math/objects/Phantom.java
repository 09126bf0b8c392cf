/*
 * Stores a content element set and its properties through the two-argument constructor; the no-arg
 * constructor leaves both null.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

public class Phantom extends AttributeHolder{

	private ElementProperties properties;
	
	private ElementSet content;
	
	public Phantom() {
		
	}
	
	public Phantom(ElementProperties properties, ElementSet content) {
		this.properties = properties;
		this.content = content;
	}
	
	
	
}
