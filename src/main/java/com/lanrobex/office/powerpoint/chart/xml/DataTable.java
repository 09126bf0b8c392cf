/*
 * Gathers the children of a CT_DTable element. Each recognised child name creates a new handler
 * that is stored in its field and returned to be filled. A repeated child replaces the previous
 * one, a missing one leaves null, and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

public class DataTable extends ElementHandler {
	public BooleanVal showHorzBorder;
	public BooleanVal showVertBorder;
	public BooleanVal showOutline;
	public BooleanVal showKeys;
	public ShapeProperties shapeProperties;
	public TextBody textProperties;
	public ExtensionList extensionList;
	
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String reName) {
		// The four show* flags all use BooleanVal, so which field is set depends only on the child
		// name matched here.
		if ("showHorzBorder".equals(reName)) {
			showHorzBorder = new BooleanVal();
			return showHorzBorder;
		} else if ("showVertBorder".equals(reName)) {
			showVertBorder = new BooleanVal();
			return showVertBorder;
		} else if ("showOutline".equals(reName)) {
			showOutline = new BooleanVal();
			return showOutline;
		} else if ("showKeys".equals(reName)) {
			showKeys = new BooleanVal();
			return showKeys;
		} else if ("spPr".equals(reName)) {
			shapeProperties = new ShapeProperties();
			return shapeProperties;
		} else if ("txPr".equals(reName)) {
			textProperties = new TextBody();
			return textProperties;
		} else if ("extLst".equals(reName)) {
			extensionList = new ExtensionList();
			return extensionList;
		} else {
			// Any of the seven accepted names is allowed in any order; every other name aborts
			// parsing with a RuntimeException.
			throw new RuntimeException("Element 'CT_DTable' sholdn't have child element '" + reName + "'!");
		}
	}
}
