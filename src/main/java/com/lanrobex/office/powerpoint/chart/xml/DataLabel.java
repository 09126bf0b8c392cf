/*
 * Gathers the children of a single data label element into typed fields. createChild matches the
 * child name, creates and keeps a fresh handler, and returns it so the caller can fill it.
 * Attributes are ignored, every child is single-valued so a repeated name replaces the earlier
 * handler, and any other name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;
import com.lanrobex.office.powerpoint.xsd.types.StringType;

import org.xml.sax.Attributes;

public class DataLabel extends ElementHandler {
	public UnsignedInt index;
	public BooleanVal delete;
	public Layout layout;
	public Tx text;
	public NumFormat numberFormat;
	public ShapeProperties shapeProperties;
	public TextBody textProperties;
	/**
	 * Filled from the dLblPos element, whose handler keeps its val attribute as a plain string.
	 */
	public DataLabelPosition position;
	public BooleanVal showLegendKey;
	/**
	 * Each show field comes from an element of the same name and uses BooleanVal; a flag whose
	 * element is absent stays null instead of holding a handler.
	 */
	public BooleanVal showVal;
	public BooleanVal showCatName;
	public BooleanVal showSerName;
	public BooleanVal showPercent;
	public BooleanVal showBubbleSize;
	/**
	 * Read with the generic StringType rather than a chart-specific handler.
	 */
	public StringType separator;
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler e;
		if ("idx".equals(name)) {
			index = new UnsignedInt();
			e = index;
		} else if ("delete".equals(name)) {
			delete = new BooleanVal();
			e = delete;
		} else if ("layout".equals(name)) {
			layout = new Layout();
			e = layout;
		} else if ("tx".equals(name)) {
			text = new Tx();
			e = text;
		} else if ("numFmt".equals(name)) {
			numberFormat = new NumFormat();
			e = numberFormat;
		} else if ("spPr".equals(name)) {
			shapeProperties = new ShapeProperties();
			e = shapeProperties;
		} else if ("txPr".equals(name)) {
			textProperties = new TextBody();
			e = textProperties;
		} else if ("dLblPos".equals(name)) {
			position = new DataLabelPosition();
			e = position;
		} else if ("showLegendKey".equals(name)) {
			showLegendKey = new BooleanVal();
			e = showLegendKey;
		} else if ("showVal".equals(name)) {
			showVal = new BooleanVal();
			e = showVal;
		} else if ("showCatName".equals(name)) {
			showCatName = new BooleanVal();
			e = showCatName;
		} else if ("showSerName".equals(name)) {
			showSerName = new BooleanVal();
			e = showSerName;
		} else if ("showPercent".equals(name)) {
			showPercent = new BooleanVal();
			e = showPercent;
		} else if ("showBubbleSize".equals(name)) {
			showBubbleSize = new BooleanVal();
			e = showBubbleSize;
		} else if ("separator".equals(name)) {
			separator = new StringType();
			e = separator;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			e = extensions;
		} else {
			throw new RuntimeException("Element 'CT_DLbl' sholdn't have child element '" + name + "'!");
		}
		return e;
	}

}
