/*
 * Reads a chart build entry: required shape and group ids, optional expand, build mode and
 * background flags over the field defaults, and an extension list child.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Chart build entry: how an embedded chart is built up, with the field initializers as defaults.
 */
public class OleChartBuild extends ElementHandler {

	public String shapeId;
	public long groupId;
	public boolean expand = false;
	/**
	 * Build mode kept as raw text; "allAtOnce" when bld is absent.
	 */
	public String build = "allAtOnce";
	public boolean animateBackground = true;
	public ExtensionListModify extensionList;

	@Override
	public void readAttributes(Attributes attrs) {
		// "spid" and "grpId" are required: a missing value throws.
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

		str = attrs.getValue("animBg");
		if (str != null) {
			// animBg starts true, so only a present value other than "true" or "1" turns it off.
			animateBackground = Boolean.parseBoolean(str) || "1".equals(str);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		// extLst is the only allowed child; any other name throws.
		if ("extLst".equals(name)) {
			extensionList = new ExtensionListModify();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_TLOleBuildChart' sholdn't have child element '" + name + "'!");
	}
}
