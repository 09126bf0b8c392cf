/*
 * Reads an XY adjust handle with six text attributes, three for each axis, and a pos child built
 * as an AdjPoint2D and returned for parsing. Any other child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class XYAdjustHandle extends ElementHandler {
	// Attributes
	public String guideRefX;
	public String minX;
	public String maxX;
	public String guideRefY;
	public String minY;
	public String maxY;

	// Child and Content
	public AdjPoint2D position;
	
	public XYAdjustHandle() {
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// All six values are kept as text, so no parsing happens here and nothing can fail on
		// their content; an absent attribute leaves its field null.
		String attrValue;
		attrValue = attrs.getValue("gdRefX");
		if (attrValue != null) {
			this.guideRefX = new String(attrValue);
		}
		attrValue = attrs.getValue("minX");
		if (attrValue != null) {
			this.minX = new String(attrValue);
		}
		attrValue = attrs.getValue("maxX");
		if (attrValue != null) {
			this.maxX = new String(attrValue);
		}
		attrValue = attrs.getValue("gdRefY");
		if (attrValue != null) {
			this.guideRefY = new String(attrValue);
		}
		attrValue = attrs.getValue("minY");
		if (attrValue != null) {
			this.minY = new String(attrValue);
		}
		attrValue = attrs.getValue("maxY");
		if (attrValue != null) {
			this.maxY = new String(attrValue);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler child_handler = null;
		
		if("pos".equals(localName)){
			// A second pos element replaces the earlier point.
			this.position = new AdjPoint2D();
			child_handler = this.position;
		}else{
			throw new RuntimeException(
					"Element 'CT_XYAdjustHandle' sholdn't have child element '" + localName + "'!");
		}
		
		return child_handler;
	}

}
