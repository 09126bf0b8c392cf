/*
 * Collects the children of a chart surface element: thickness as an UnsignedInt, spPr as
 * ShapeProperties, pictureOptions as PictureOptions, and extLst. Each one is stored in its own
 * field when the child appears. No attributes are read, fields for absent children stay null, and
 * an unrecognized child throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Surface extends ElementHandler {

	public UnsignedInt thickness;
	public ShapeProperties shapeProperties;
	public PictureOptions pictureOptions;

	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("thickness".equals(name)) {
			thickness = new UnsignedInt();
			return thickness;
		} else if ("spPr".equals(name)) {
			shapeProperties = new ShapeProperties();
			return shapeProperties;
		} else if ("pictureOptions".equals(name)) {
			pictureOptions = new PictureOptions();
			return pictureOptions;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			return extensions;
		}
		throw new RuntimeException(
				"Element 'CT_Surface' sholdn't have child element '" + name + "'!");
	}
}
