/*
 * Collects the children of a custom XML properties element: readAttributes reads nothing, and
 * createChild builds a StringValue for placeholder, a new Attr for each attr element, and throws a
 * RuntimeException for any other name.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class CustomXmlPr extends ElementHandler {

	public StringValue placeholder;
	public List attrs;

	public CustomXmlPr() {
		// 属性
		this.attrs = new ArrayList();
	}

	@Override
	public void readAttributes(Attributes attrs) {

		// phase 1: parse attributes
	}

	@Override
	public ElementHandler createChild(String name) {

		// phase 2: create child handlers
		if ("placeholder".equals(name)) {
			// A second placeholder replaces the earlier handler, while attr elements pile up in
			// the list in document order.
			this.placeholder = new StringValue();
			return this.placeholder;
		} else if ("attr".equals(name)) {
			Attr value = new Attr();
			this.attrs.add(value);
			return value;
		} else {
			throw new RuntimeException(
					"Element 'CT_CustomXmlPr' sholdn't have child element '"
							+ name + "'!");
		}
	}

}
