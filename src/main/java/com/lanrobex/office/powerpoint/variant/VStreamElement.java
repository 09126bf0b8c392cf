/*
 * Leaf handler for a CT_Vstream element, used as VariantElement.vstream: it rejects children and
 * keeps the empty-named attribute's text as bytes, plus an optional version.
 */
package com.lanrobex.office.powerpoint.variant;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class VStreamElement extends ElementHandler{

	public String version;
	public byte[] data;

	public VStreamElement() {
	}


	@Override
	public ElementHandler createChild(String localname) {
		throw new RuntimeException("Element 'CT_Vstream' sholdn't have child element '"+localname+"'!");
	}


	/**
	 * getBytes encodes with the platform default charset; version stays null when the attribute is
	 * absent.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
		String value = attrs.getValue("");
		this.data = new String(value).getBytes();
		String version = attrs.getValue("version");
		if(version != null){
			this.version = new String(version);
		}

	}

}
