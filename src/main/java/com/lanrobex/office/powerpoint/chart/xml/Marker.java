/*
 * Holds the four possible children of a marker element: symbol, size, spPr and extLst each get a
 * fresh handler that is stored and returned, attributes are ignored, and any other child name
 * throws.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import org.xml.sax.Attributes;

public class Marker extends ElementHandler {
	/**
	 * Filled from the symbol element, whose MarkerStyle handler keeps the val attribute as a
	 * string.
	 */
	public MarkerStyle symbol;
	public MarkerSize size;
	public ShapeProperties shapeProperties;
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler e;
		if ("symbol".equals(name)) {
			symbol = new MarkerStyle();
			e = symbol;
		} else if ("size".equals(name)) {
			size = new MarkerSize();
			e = size;
		} else if ("spPr".equals(name)) {
			shapeProperties = new ShapeProperties();
			e = shapeProperties;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			e = extensions;
		} else {
			throw new RuntimeException("Element 'CT_Marker' sholdn't have child element '" + name + "'!");
		}
		return e;
	}

}
