/*
 * Collects a series text element, which may hold a strRef child parsed as StrRef and a v child
 * parsed as StringValue. Each recognized child gets a fresh handler that is stored in the matching
 * field and returned, and any other child name throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SeriesText extends ElementHandler {

	public StringValue value;
	public StrRef strRef;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("strRef".equals(name)) {
			strRef = new StrRef();
			return strRef;
		} else if ("v".equals(name)) {
			value = new StringValue();
			return value;
		}
		throw new RuntimeException(
				"Element 'CT_SerTx' sholdn't have child element '" + name + "'!");
	}
}
