/*
 * Reads a diagram build entry's attributes and accepts no children at all: createChild throws a
 * RuntimeException for every name.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TLBuildDiagram extends ElementHandler {

	public String shapeId;
	public long groupId;
	public boolean expand = false;
	public String build = "whole";
	
	@Override
	public void readAttributes(Attributes attrs) {
		// spid and grpId are read without a null check, so both must be present; Long.parseLong
		// throws NumberFormatException on a missing or non-numeric grpId.
		String str = attrs.getValue("spid");
		shapeId = new String(str);
		
		str = attrs.getValue("grpId");
		groupId = Long.parseLong(str);

		str = attrs.getValue("uiExpand");
		if (str != null) {
			expand = Boolean.parseBoolean(str) || "1".equals(str);
		}
		
		str = attrs.getValue("bld");
		if (str != null) {
			build = new String(str);
		}
	}

	@Override
	public ElementHandler createChild(String uri) {
		throw new RuntimeException("Element 'CT_TLBuildDiagram' sholdn't have child element '" + uri + "'!");
	}
}
