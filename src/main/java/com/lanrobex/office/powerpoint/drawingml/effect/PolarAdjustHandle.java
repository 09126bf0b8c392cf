/*
 * Captures a polar adjust handle. Six optional attributes are copied as raw, unparsed strings, and
 * a pos child is handed to a new AdjPoint2D. Fields whose attribute is absent stay null, so code
 * reading them must check each one.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class PolarAdjustHandle extends ElementHandler {
	public AdjPoint2D position;

	public String guideRefRadius;

	public String minRadius;

	public String maxRadius;

	public String guideRefAngle;

	public String minAngle;

	public String maxAngle;
	
	public PolarAdjustHandle() {
		
	}
	
	@Override
	public void readAttributes(Attributes attr) {
		// Each attribute is looked up separately, and a present value overwrites only its own
		// field, so one missing attribute never affects the others.
		String tmp = attr.getValue("gdRefR");
		if (tmp != null) {
			guideRefRadius = new String(tmp);
		}
		
		tmp = attr.getValue("minR");
		if (tmp != null) {
			minRadius = new String(tmp);
		}
		
		tmp = attr.getValue("maxR");
		if (tmp != null) {
			maxRadius = new String(tmp);
		}
		
		tmp = attr.getValue("gdRefAng");
		if (tmp != null) {
			guideRefAngle = new String(tmp);
		}
		
		tmp = attr.getValue("minAng");
		if (tmp != null) {
			minAngle = new String(tmp);
		}
		
		tmp = attr.getValue("maxAng");
		if (tmp != null) {
			maxAngle = new String(tmp);
		}
	}
	
	@Override
	public ElementHandler createChild(String qname) {
		ElementHandler child;
		if ("pos".equals(qname)) {
			// A repeated pos element replaces the earlier position object, and any other child
			// name throws RuntimeException.
			position = new AdjPoint2D();
			child = position;
		} else {
			throw new RuntimeException("Element 'CT_PolarAdjustHandle' " +
					"sholdn't have child element '" + qname + "'!");
		}
		return child;
	}
}
