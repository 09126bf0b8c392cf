/*
 * Stores the required prst name and an optional avLst child as a GeomGuideList, in the same way as
 * PresetGeometry2D; other children throw RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class PresetTextShape extends ElementHandler {

	public String presetName;

	public GeomGuideList adjustValues;

	public PresetTextShape() {

	}

	@Override
	public void readAttributes(Attributes attr) {
		String tmp = attr.getValue("prst");
		// A missing prst leads to new String(null), which throws NullPointerException.
		presetName = new String(tmp);
	}

	@Override
	public ElementHandler createChild(String qname) {
		ElementHandler result;
		if ("avLst".equals(qname)) {
			adjustValues = new GeomGuideList();
			result = adjustValues;
		} else {
			throw new RuntimeException("Element 'CT_PresetTextShape' sholdn't"
					+ " have child element '" + qname + "'!");
		}
		return result;
	}
}
