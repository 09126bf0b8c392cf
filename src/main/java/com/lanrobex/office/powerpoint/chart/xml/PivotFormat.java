/*
 * Holds the children of one CT_PivotFmt element: index, shape and text properties, marker, data
 * label and extensions. createChild creates each one when its tag is met and keeps it in a single
 * field, so a repeated tag replaces the earlier handler.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

public class PivotFormat extends ElementHandler {
	public UnsignedInt idx;
	public ShapeProperties spPr;
	public TextBody txPr;
	public Marker marker;
	public DataLabel dLbl;
	public ExtensionList extLst;

	@Override
	public ElementHandler createChild(String name) {
		if ("idx".equals(name)) {
			idx = new UnsignedInt();
			return idx;
		} else if ("spPr".equals(name)) {
			spPr = new ShapeProperties();
			return spPr;
		} else if ("txPr".equals(name)) {
			txPr = new TextBody();
			return txPr;
		} else if ("marker".equals(name)) {
			marker = new Marker();
			return marker;
		} else if ("dLbl".equals(name)) {
			dLbl = new DataLabel();
			return dLbl;
		} else if ("extLst".equals(name)) {
			extLst = new ExtensionList();
			return extLst;
		} else {
			// Any tag outside the six known names throws a RuntimeException that names CT_PivotFmt
			// and the offending child.
			throw new RuntimeException("Element 'CT_PivotFmt' sholdn't have child element '" + name + "'!");
		}
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
