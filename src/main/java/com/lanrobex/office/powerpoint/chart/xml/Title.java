/*
 * Models a chart title element: tx as a Tx, layout as Layout, overlay as a BooleanVal, spPr as
 * ShapeProperties, txPr as a TextBody, and extLst. Each known child creates a new handler that is
 * kept in its field and returned. An unknown child throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Title extends ElementHandler {

	public Tx tx;
	public Layout layout;
	public BooleanVal overlay;
	public ShapeProperties shapeProperties;
	public TextBody textProperties;

	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("tx".equals(name)) {
			tx = new Tx();
			return tx;
		} else if ("layout".equals(name)) {
			layout = new Layout();
			return layout;
		} else if ("overlay".equals(name)) {
			overlay = new BooleanVal();
			return overlay;
		} else if ("spPr".equals(name)) {
			shapeProperties = new ShapeProperties();
			return shapeProperties;
		} else if ("txPr".equals(name)) {
			// txPr is parsed with the same TextBody handler that Tx uses for its rich child.
			textProperties = new TextBody();
			return textProperties;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			return extensions;
		}
		throw new RuntimeException(
				"Element 'CT_Title' sholdn't have child element '" + name + "'!");
	}
}
