/*
 * Collects the ext children of a CT_ExtensionList element, appending one Extension per ext in
 * document order; attributes are ignored.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class ExtensionList extends ElementHandler {
	/**
	 * Raw list holding only Extension objects; empty when no ext child appears.
	 */
	public List extensions = new ArrayList();

	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String reName) {
		if ("ext".equals(reName)) {
			Extension v = new Extension();
			extensions.add(v);
			return v;
		} else {
			// Any child other than ext raises a RuntimeException.
			throw new RuntimeException("Element 'CT_ExtensionList' sholdn't have child element '" + reName + "'!");
		}
	}
}
