/*
 * Holds the type and val attributes of a form field help text element, each read from the
 * WordprocessingML main namespace and left null when absent; the element takes no children, and
 * createChild throws a RuntimeException for any name.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class FFHelpText extends ElementHandler {

	public String type;
	public String value;

	@Override
	public void readAttributes(Attributes attrs) {
		String v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"type");
		if (v != null) {
			type = new String(v);
		}
		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"val");
		if (v != null) {
			value = new String(v);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_FFHelpText' sholdn't have child element '" + name
						+ "'!");
	}

}
