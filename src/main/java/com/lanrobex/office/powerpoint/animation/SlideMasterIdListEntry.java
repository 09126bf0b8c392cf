/*
 * Reads one master-list entry's optional numeric id and required relationship id, with an optional
 * extension list child.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SlideMasterIdListEntry extends ElementHandler {

	public long id;
	public String relationshipId;
	public ExtensionList extensionList;

	@Override
	public void readAttributes(Attributes attrs) {
		String str = attrs.getValue("id");
		// Without an id attribute, the field keeps 0.
		if (str != null) {
			id = Long.parseLong(str);
		}
		
		// The relationship id is matched by namespace URI, so the attribute's prefix does not
		// matter.
		str = attrs.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
		relationshipId = new String(str);
	}

	@Override
	public ElementHandler createChild(String uri) {
		if ("extLst".equals(uri)) {
			extensionList = new ExtensionList();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_SlideMasterIdListEntry' sholdn't have child element '" + uri + "'!");
	}
}
