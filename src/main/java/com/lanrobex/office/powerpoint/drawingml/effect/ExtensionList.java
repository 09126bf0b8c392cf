/*
 * Collects the ext children of an extension list: createChild makes one Extension per ext element,
 * appends it so the list keeps document order, and returns it to receive that element's content.
 * Any other child name throws and stops the parse.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.chart.xml.Extension;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Office Art extension list (a:extLst); "ext" children are kept in document order.
 */
public class ExtensionList extends ElementHandler {
	public List extensions = new ArrayList();

	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String localName) {
		if ("ext".equals(localName)) {
			Extension ext = new Extension();
			extensions.add(ext);
			return ext;
		}
		throw new RuntimeException("Element 'CT_OfficeArtExtensionList' sholdn't have child element '" + localName + "'!");
	}
}
