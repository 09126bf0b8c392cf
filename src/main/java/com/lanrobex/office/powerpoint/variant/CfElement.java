/*
 * Leaf handler for a CT_Cf element: it throws on any child element and keeps the empty-named
 * attribute's text as bytes, plus an optional format string.
 */
package com.lanrobex.office.powerpoint.variant;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class CfElement extends ElementHandler{

	public String format;
	public byte[] data;

	public CfElement() {
	}


	@Override
	public ElementHandler createChild(String localname) {
		throw new RuntimeException("Element 'CT_Cf' sholdn't have child element '"+localname+"'!");
	}


	/**
	 * getBytes encodes with the platform default charset; format stays null when the attribute is
	 * absent.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
		String value = attrs.getValue("");
		this.data = new String(value).getBytes();
		String format = attrs.getValue("format");
		if(format != null){
			this.format = new String(format);
		}

	}

}
