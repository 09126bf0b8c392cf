/*
 * Accepts only an spPr child, storing a new ShapeProperties and returning it; attributes are
 * ignored, any other child throws, and an element with no children leaves the field null.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import org.xml.sax.Attributes;

public class ChartLines extends ElementHandler {
	public ShapeProperties shapeProperties;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("spPr".equals(name)) {
			shapeProperties = new ShapeProperties();
			return shapeProperties;
		}
		throw new RuntimeException("Element 'CT_ChartLines' sholdn't have child element '" + name + "'!");
	}
}
