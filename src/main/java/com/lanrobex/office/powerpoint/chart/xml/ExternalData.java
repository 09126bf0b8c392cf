/*
 * Reads a CT_ExternalData element: its relationship id attribute and an optional autoUpdate child
 * stored as BooleanVal.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ExternalData extends ElementHandler {
	public String relationshipId;
	public BooleanVal autoUpdate;
	
	@Override
	public void readAttributes(Attributes attrs) {
		String v;
		
		// The id is looked up in the relationships namespace, not the empty one used for val
		// elsewhere; if it is absent, new String(v) throws NullPointerException.
		v = attrs.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
		relationshipId = new String(v);
	}

	@Override
	public ElementHandler createChild(String reName) {
		if ("autoUpdate".equals(reName)) {
			autoUpdate = new BooleanVal();
			return autoUpdate;
		} else {
			throw new RuntimeException("Element 'CT_ExternalData' sholdn't have child element '" + reName + "'!");
		}
	}
}
