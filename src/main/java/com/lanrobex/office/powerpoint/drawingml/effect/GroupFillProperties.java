/*
 * Handles an element that has no attributes and no children: readAttributes ignores its input and
 * createChild throws RuntimeException for every child name.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class GroupFillProperties extends ElementHandler {
	
	public GroupFillProperties() {
		
	}

	@Override
	public void readAttributes(Attributes attr) {
		
	}

	@Override
	public ElementHandler createChild(String qname) {
		throw new RuntimeException("Element 'CT_GroupFillProperties' sholdn't " +
				"have child element '" + qname + "'!");
	}
}
