/*
 * Reads a control element's name and shape id from the WordprocessingML main namespace and its
 * relationship id from the officeDocument relationships namespace, each left null when absent, and
 * rejects any child element with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Control extends ElementHandler {

	public String name;
	public String shapeId;
	public String relId;

	@Override
	public void readAttributes(Attributes attrs) {
		String v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"name");
		if (v != null) {
			name = new String(v);
		}

		v = attrs
				.getValue(
						"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
						"shapeid");
		if (v != null) {
			shapeId = new String(v);
		}
		// The id is looked up in the relationships namespace, so an id attribute in the main
		// namespace or with no namespace leaves relId null.
		v = attrs.getValue(
				"http://schemas.openxmlformats.org/officeDocument/2006/relationships",
				"id");
		if (v != null) {
			relId = new String(v);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException(
				"Element 'CT_Control' sholdn't have child element '" + name
						+ "'!");
	}

}
