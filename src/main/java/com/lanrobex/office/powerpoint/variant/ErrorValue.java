/*
 * Leaf handler for an ST_ErrorType value, built for error children of arrays, vectors and
 * variants; it rejects any child element and copies the empty-named attribute into value.
 */
package com.lanrobex.office.powerpoint.variant;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ErrorValue extends ElementHandler{

	public String value;

	public ErrorValue() {
	}


	@Override
	public ElementHandler createChild(String localname) {
		throw new RuntimeException("Element 'ST_ErrorType' sholdn't have child element '"+localname+"'!");
	}


	@Override
	public void readAttributes(Attributes attrs) {
		String value = attrs.getValue("");
		this.value = new String(value);

	}

}
