/*
 * Parses a shape. readAttributes sets useBackgroundFill from useBgFill. createChild creates and
 * stores the handler for each of nvSpPr, spPr, style, txBody and extLst, then returns it so the
 * parser fills it next.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeStyle;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

public class Shape extends ElementHandler {
	public ShapeNonVisual nonVisualProperties;
	public ShapeProperties shapeProperties;
	public TextBody textBody;
	public ShapeStyle shapeStyle;
	public ExtensionListModify extensions;
	/**
	 * Stays false unless useBgFill is "1", or "true" in any case.
	 */
	public boolean useBackgroundFill;

	public Shape() {
		useBackgroundFill = false;
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String tempStr = null;

		tempStr = attributes.getValue("useBgFill");
		if (tempStr != null) {
			useBackgroundFill = Boolean.parseBoolean(tempStr) || "1".equals(tempStr);
		}
	}

	/**
	 * Children may arrive in any order. A repeated child replaces the previous handler, and an
	 * absent one leaves its field null. Any other name throws a RuntimeException.
	 */
	@Override
	public ElementHandler createChild(String qName) {
		ElementHandler handler = null;
		
		if("nvSpPr".equals(qName)) {
			nonVisualProperties = new ShapeNonVisual();
			handler = nonVisualProperties;
		} else if("spPr".equals(qName)) {
			shapeProperties = new ShapeProperties();
			handler = shapeProperties;
		} else if("style".equals(qName)) {
			shapeStyle = new ShapeStyle();
			handler = shapeStyle;
		} else if("txBody".equals(qName)) {
			textBody = new TextBody();
			handler = textBody;
		} else if("extLst".equals(qName)) {
			extensions = new ExtensionListModify();
			handler = extensions;
		} else {
			throw new RuntimeException("Element 'CT_Shape' sholdn't have child element '" + qName + "'!");
		}
		
		return handler;
	}
}
