/*
 * Parses a trendline label element: layout, tx as Tx, numFmt as NumFormat, spPr, txPr as TextBody,
 * and extLst each fill one field when present. Attributes are ignored and absent children leave
 * their fields null. A repeated child overwrites the previous handler, and unknown children throw
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TrendlineLbl extends ElementHandler {

	public Layout layout;
	/**
	 * This uses the same Tx handler as Title, so the label text can come from a strRef child or a
	 * rich child.
	 */
	public Tx tx;
	public NumFormat numFmt;
	public ShapeProperties shapeProperties;
	public TextBody textProperties;

	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("layout".equals(name)) {
			layout = new Layout();
			return layout;
		} else if ("tx".equals(name)) {
			tx = new Tx();
			return tx;
		} else if ("numFmt".equals(name)) {
			numFmt = new NumFormat();
			return numFmt;
		} else if ("spPr".equals(name)) {
			shapeProperties = new ShapeProperties();
			return shapeProperties;
		} else if ("txPr".equals(name)) {
			textProperties = new TextBody();
			return textProperties;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			return extensions;
		}
		throw new RuntimeException(
				"Element 'CT_TrendlineLbl' sholdn't have child element '" + name + "'!");
	}
}
