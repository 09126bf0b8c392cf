/*
 * Marker handler for a CT_Empty element: its presence carries all the information, so it reads no
 * attributes and throws on any child element.
 */
package com.lanrobex.office.powerpoint.variant;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class EmptyElement extends ElementHandler{

	public EmptyElement() {
	}


	@Override
	public ElementHandler createChild(String localname) {
		throw new RuntimeException("Element 'CT_Empty' sholdn't have child element '"+localname+"'!");
	}


	@Override
	public void readAttributes(Attributes attrs) {

	}

}
