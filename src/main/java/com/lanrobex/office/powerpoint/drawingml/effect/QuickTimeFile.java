/*
 * Reads a relationship id from the link attribute in the officeDocument relationships namespace
 * and accepts an optional extLst child; any other child throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class QuickTimeFile extends ElementHandler {

	public String linkId;

	public ExtensionList extensionList;

	public QuickTimeFile() {

	}

	@Override
	public void readAttributes(Attributes attr) {
		// The attribute is matched by namespace URI and local name rather than by its prefixed
		// name; if it is missing, new String(null) throws NullPointerException.
		String tmp = attr
				.getValue(
						"http://schemas.openxmlformats.org/officeDocument/2006/relationships",
						"link");
		linkId = new String(tmp);
	}

	@Override
	public ElementHandler createChild(String qname) {
		ElementHandler child;
		if ("extLst".equals(qname)) {
			extensionList = new ExtensionList();
			child = extensionList;
		} else {
			throw new RuntimeException("Element 'CT_QuickTimeFile' sholdn't "
					+ "have child element '" + qname + "'!");
		}
		return child;
	}
}
