/*
 * Reads a graphic build entry: the required shape and group ids, the expand flag, and a child
 * choosing how the graphic is built.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.drawingml.effect.AnimationGraphicalObjectBuildProperties;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Graphic build entry: the graphic is built either as one object (bldAsOne) or by its
 * sub-elements (bldSub).
 */
public class GraphicBuild extends ElementHandler {

	public String shapeId;
	public long groupId;
	public boolean expand = false;
	public EmptyElement buildAsOne;
	public AnimationGraphicalObjectBuildProperties buildSub;

	@Override
	public void readAttributes(Attributes attrs) {
		// "spid" and "grpId" are required: a missing value throws.
		String str = attrs.getValue("spid");
		shapeId = new String(str);

		str = attrs.getValue("grpId");
		// parseLong throws NumberFormatException for a non-numeric grpId as well as for an absent
		// one.
		groupId = Long.parseLong(str);

		str = attrs.getValue("uiExpand");
		if (str != null) {
			// "1" counts as true beside "true"; when uiExpand is absent expand stays false.
			expand = Boolean.parseBoolean(str) || "1".equals(str);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		// Each child fills only its own field, so if both appear, both fields are set.
		if ("bldAsOne".equals(name)) {
			buildAsOne = new EmptyElement();
			return buildAsOne;
		} else if ("bldSub".equals(name)) {
			buildSub = new AnimationGraphicalObjectBuildProperties();
			return buildSub;
		}
		throw new RuntimeException("Element 'CT_TLGraphicalObjectBuild' sholdn't have child element '" + name + "'!");
	}
}
