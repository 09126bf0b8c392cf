/*
 * Absorbs a whole subtree without keeping any of it. Each child gets another instance of this
 * class, so elements of any name and depth parse without throwing.
 */
package com.lanrobex.office.powerpoint.format.xml;

import org.xml.sax.Attributes;

/**
 * Any element whose content the schema leaves open: every attribute and child is accepted, and
 * nothing of it is interpreted.
 */
public class AlternateContentChoice extends ElementHandler {

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String localName) {
		return new AlternateContentChoice();
	}
}
