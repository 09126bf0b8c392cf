/*
 * Records the name from the required prst attribute and, when an avLst child appears, a
 * GeomGuideList for its contents; any other child name throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class PresetGeometry2D extends ElementHandler {

	public String presetName;
	public GeomGuideList adjustValues;

	/**
	 * Default constructor of PresetGeometry2D.
	 */
	public PresetGeometry2D() {
	}

	@Override
	public void readAttributes(Attributes attr) {
		String tmp = attr.getValue("prst");
		// If prst is absent, tmp is null and new String(null) throws NullPointerException.
		presetName = new String(tmp);
	}

	@Override
	public ElementHandler createChild(String qname) {
		ElementHandler result;
		if ("avLst".equals(qname)) {
			// A later avLst replaces the earlier list.
			adjustValues = new GeomGuideList();
			result = adjustValues;
		} else
			throw new RuntimeException(
					"Element 'CT_PresetGeometry2D' sholdn't have child"
							+ " element '" + qname + "'!");
		return result;
	}
}
