/*
 * Handles a text element holding a strRef child, parsed as StrRef, or a rich child, parsed as a
 * TextBody. Both fields are set if both children appear, and any other name throws
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Tx extends ElementHandler {

	public StrRef strRef;
	public TextBody rich;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("strRef".equals(name)) {
			strRef = new StrRef();
			return strRef;
		} else if ("rich".equals(name)) {
			rich = new TextBody();
			return rich;
		}
		throw new RuntimeException(
				"Element 'CT_Tx' sholdn't have child element '" + name + "'!");
	}
}
