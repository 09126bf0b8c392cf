/*
 * Handles an element that has no content: attributes are ignored and any child throws, so the
 * handler holds no data and the element's presence is its only information.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_Empty; it has neither attributes nor children.
 */
public class EmptyElement extends ElementHandler {

	public EmptyElement()
	{
	}
	
	@Override
	public void readAttributes(Attributes atts) {
	}

	@Override
	public ElementHandler createChild(String fullname) {
		throw new RuntimeException("Element 'CT_Empty' sholdn't have child element '" + fullname + "'!");
	}

}
