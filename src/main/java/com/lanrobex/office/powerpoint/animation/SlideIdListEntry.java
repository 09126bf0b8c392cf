/*
 * Reads one slide-list entry's numeric id and relationship id, and accepts only an extension list
 * child.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SlideIdListEntry extends ElementHandler {

	public long id;
	public String relationshipId;
	public ExtensionList extensionList;

	@Override
	public void readAttributes(Attributes attrs) {
		String strId = attrs.getValue("id");
		id = Long.parseLong(strId);
		// The relationship id is looked up by namespace URI and local name, so an r:id written
		// with any prefix bound to that namespace matches.
		String str = attrs.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
		relationshipId = new String(str);
	}

	@Override
	public ElementHandler createChild(String uri) {
		if ("extLst".equals(uri)) {
			extensionList = new ExtensionList();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_SlideIdListEntry' sholdn't have child element '" + uri + "'!");
	}
}
