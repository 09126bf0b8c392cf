/*
 * Adds the Requires attribute to the Fallback content handling; requires stays null when the
 * attribute is absent, and other attributes are ignored.
 */
package com.lanrobex.office.powerpoint.format.xml.compat;

import org.xml.sax.Attributes;

/**
 * An mc:Choice: content like a fallback's, used by consumers that understand the namespace
 * prefixes listed in Requires.
 */
public class Choice extends Fallback {

	public String requires;

	@Override
	public void readAttributes(Attributes attributes) {
		String value = attributes.getValue("Requires");
		if (value != null) {
			requires = new String(value);
		}
	}
}
