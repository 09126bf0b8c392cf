/*
 * Holds the shape properties of a bar element. spPr is the only accepted child and becomes a
 * ShapeProperties handler, attributes are ignored, and any other child throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class UpDownBar extends ElementHandler {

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
		throw new RuntimeException(
				"Element 'CT_UpDownBar' sholdn't have child element '" + name + "'!");
	}
}
