/*
 * Collects each attrName child as a new StringType handler appended to attributeNames in document
 * order. No attributes are read, and any other child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.xsd.types.StringType;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TLBehaviorAttributeNameList extends ElementHandler {

	/**
	 * Raw list of StringType handlers, empty until an attrName child arrives.
	 */
	public List attributeNames = new ArrayList();
	
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String uri) {
		if ("attrName".equals(uri)) {
			StringType attrName = new StringType();
			attributeNames.add(attrName);
			return attrName;
		}
		throw new RuntimeException("Element 'CT_TLBehaviorAttributeNameList' sholdn't have child element '" + uri + "'!");
	}
}
