/*
 * Holds one surface series: idx and order as UnsignedInt, tx as SeriesText, spPr as
 * ShapeProperties, cat as AxDataSource, val as NumDataSource, and extLst as extensions. No
 * attributes are read. Each known child replaces the matching field with a new handler, and
 * anything else throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SurfaceSer extends ElementHandler {

	public UnsignedInt idx;
	public UnsignedInt order;
	public SeriesText tx;
	public ShapeProperties shapeProperties;
	public AxDataSource cat;
	public NumDataSource val;

	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		// Children are matched by name only, so their order in the document is not checked.
		if ("idx".equals(name)) {
			idx = new UnsignedInt();
			return idx;
		} else if ("order".equals(name)) {
			order = new UnsignedInt();
			return order;
		} else if ("tx".equals(name)) {
			tx = new SeriesText();
			return tx;
		} else if ("spPr".equals(name)) {
			shapeProperties = new ShapeProperties();
			return shapeProperties;
		} else if ("cat".equals(name)) {
			cat = new AxDataSource();
			return cat;
		} else if ("val".equals(name)) {
			val = new NumDataSource();
			return val;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			return extensions;
		}
		throw new RuntimeException(
				"Element 'CT_SurfaceSer' sholdn't have child element '" + name + "'!");
	}

}
