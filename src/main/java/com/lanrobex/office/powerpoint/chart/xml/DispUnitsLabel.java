/*
 * Gathers the children of a CT_DispUnitsLbl element into four fields. Each accepted name creates a
 * new handler, stores it and returns it for filling. Repeats overwrite, missing children leave
 * null, and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

public class DispUnitsLabel extends ElementHandler {
	public Layout layout;
	public Tx text;
	public ShapeProperties shapeProperties;
	public TextBody textProperties;
	
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String reName) {
		if ("layout".equals(reName)) {
			layout = new Layout();
			return layout;
		} else if ("tx".equals(reName)) {
			text = new Tx();
			return text;
		} else if ("spPr".equals(reName)) {
			shapeProperties = new ShapeProperties();
			return shapeProperties;
		} else if ("txPr".equals(reName)) {
			textProperties = new TextBody();
			return textProperties;
		} else {
			// There is no extLst branch, so an extLst child here fails like any unknown name.
			throw new RuntimeException("Element 'CT_DispUnitsLbl' sholdn't have child element '" + reName + "'!");
		}
	}
}
