/*
 * Marker handler for a CT_Null element, stored in VariantElement.nullValue; it reads no attributes
 * and throws a RuntimeException on any child element.
 */
package com.lanrobex.office.powerpoint.variant;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class NullElement extends ElementHandler{

	public NullElement() {
	}


	@Override
	public ElementHandler createChild(String localname) {
		throw new RuntimeException("Element 'CT_Null' sholdn't have child element '"+localname+"'!");
	}


	@Override
	public void readAttributes(Attributes attrs) {

	}

}
