/*
 * Leaf handler for an ST_ClsidType value: any child element throws a RuntimeException, and
 * readAttributes stores a copy of the empty-named attribute in value.
 */
package com.lanrobex.office.powerpoint.variant;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ClsidValue extends ElementHandler {

	public String value;

	public ClsidValue() {
	}

	@Override
	public ElementHandler createChild(String localname) {
		throw new RuntimeException(
				"Element 'ST_ClsidType' sholdn't have child element '"
						+ localname + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
		String value = attrs.getValue("");
		this.value = new String(value);

	}

}
