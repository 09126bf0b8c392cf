/*
 * Parses common slide view settings: three boolean attributes for grid snapping, shape snapping
 * and guide display, plus handlers for the common view properties and guide list children, each
 * stored in its field by createChild.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_CommonSlideViewProperties
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class CommonSlideViewProperties extends ElementHandler {
	/**
	 * Common View Properties.
	 * 
	 * (<code>cViewPr</code>)
	 */
	public CommonViewProperties viewProperties;
	/**
	 * Guide List.
	 * 
	 * (<code>guideLst</code>)
	 */
	public GuideList guideList;

	/**
	 * Snap to Grid.
	 * 
	 * ( 'snapToGrid' Attribute )
	 */
	public boolean snapToGrid = true;
	/**
	 * Snap to Shapes.
	 * 
	 * ( 'snapToObjects' Attribute )
	 */
	public boolean snapToObjects = false;
	/**
	 * Show Guides.
	 * 
	 * ( 'showGuides' Attribute )
	 */
	public boolean showGuides = false;

	@Override
	public void readAttributes(Attributes attributes) {
		// snapToGrid defaults to true, unlike the other two flags, so only an explicit value other
		// than "true" or "1", such as "0", turns it off.
		String snapToGridStr = attributes.getValue("snapToGrid");
		if (snapToGridStr != null) {
			snapToGrid = Boolean.parseBoolean(snapToGridStr) || "1".equals(snapToGridStr);
		}
		
		// Same parsing rule for this flag and the next: "1" or case-insensitive "true" gives true,
		// anything else gives false, and an absent attribute keeps false.
		String snapToObjectsStr = attributes.getValue("snapToObjects");
		if (snapToObjectsStr != null) {
			snapToObjects = Boolean.parseBoolean(snapToObjectsStr) || "1".equals(snapToObjectsStr);
		}
		
		String showGuidesStr = attributes.getValue("showGuides");
		if (showGuidesStr != null) {
			showGuides = Boolean.parseBoolean(showGuidesStr) || "1".equals(showGuidesStr);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler;
		if ("cViewPr".equals(name)) {
			viewProperties = new CommonViewProperties();
			handler = viewProperties;
		} else if ("guideLst".equals(name)) {
			guideList = new GuideList();
			handler = guideList;
		} else {
			// Only cViewPr and guideLst are accepted as children; any other name throws.
			throw new RuntimeException("Element 'CT_CommonSlideViewProperties' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
