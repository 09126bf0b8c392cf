/*
 * Reads one layout-list entry: an optional numeric id and a relationship id, plus an optional
 * extension list child.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SlideLayoutIdListEntry extends ElementHandler {

	public long id;
	public String relationshipId;
	public ExtensionList extensionList;

	@Override
	public void readAttributes(Attributes attrs) {
		String str = attrs.getValue("id");
		// A missing id leaves the field at 0.
		if (str != null) {
			id = Long.parseLong(str);
		}
		
		// Unlike id, the relationship attribute is read by namespace and local name without a null
		// check, so the entry must carry it.
		str = attrs.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
		relationshipId = new String(str);
	}

	@Override
	public ElementHandler createChild(String uri) {
		if ("extLst".equals(uri)) {
			extensionList = new ExtensionList();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_SlideLayoutIdListEntry' sholdn't have child element '" + uri + "'!");
	}
}
