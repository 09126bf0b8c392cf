/*
 * Collects one band format entry: idx and spPr children each get a fresh handler that is stored in
 * a field and returned, attributes are ignored, and any other child name throws.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import org.xml.sax.Attributes;

public class BandFormat extends ElementHandler {
	public UnsignedInt index;
	public ShapeProperties shapeProperties;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler e;
		if ("idx".equals(name)) {
			// If idx appears twice, the second handler replaces the first.
			index = new UnsignedInt();
			e = index;
		} else if ("spPr".equals(name)) {
			shapeProperties = new ShapeProperties();
			e = shapeProperties;
		} else {
			throw new RuntimeException("Element 'CT_BandFmt' sholdn't have child element '" + name + "'!");
		}
		return e;
	}
}
