/*
 * Keeps the children of a chart space element as typed fields. createChild matches each child
 * name, creates and stores a fresh handler, and returns it so the caller can fill it. The Chart
 * handler created here is where the chart element's own children are resolved. Attributes are
 * ignored, a repeated child overwrites the earlier one, and an unknown name throws a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.compat.AlternateContent;
import com.lanrobex.office.powerpoint.drawingml.effect.ColorMapping;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.TextBody;

import org.xml.sax.Attributes;

public class ChartSpace extends ElementHandler {
	/**
	 * date1904 and roundedCorners both use BooleanVal; which one is set depends only on the
	 * element name.
	 */
	public BooleanVal date1904;
	public TextLanguageId language;
	public BooleanVal roundedCorners;
	/**
	 * Filled from an element named AlternateContent; the match is case-sensitive, so the capital A
	 * must be present in the input.
	 */
	public AlternateContent alternateContent;
	public Style style;
	public ColorMapping colorMapOverride;
	public PivotSource pivotSource;
	public Protection protection;
	public Chart chart;
	public ShapeProperties shapeProperties;
	public TextBody textProperties;
	public ExternalData externalData;
	public PrintSettings printSettings;
	public RelId userShapes;
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler e;
		if ("date1904".equals(name)) {
			date1904 = new BooleanVal();
			e = date1904;
		} else if ("lang".equals(name)) {
			language = new TextLanguageId();
			e = language;
		} else if ("roundedCorners".equals(name)) {
			roundedCorners = new BooleanVal();
			e = roundedCorners;
		} else if ("AlternateContent".equals(name)) {
			alternateContent = new AlternateContent();
			e = alternateContent;
		} else if ("style".equals(name)) {
			style = new Style();
			e = style;
		} else if ("clrMapOvr".equals(name)) {
			colorMapOverride = new ColorMapping();
			e = colorMapOverride;
		} else if ("pivotSource".equals(name)) {
			pivotSource = new PivotSource();
			e = pivotSource;
		} else if ("protection".equals(name)) {
			protection = new Protection();
			e = protection;
		} else if ("chart".equals(name)) {
			chart = new Chart();
			e = chart;
		} else if ("spPr".equals(name)) {
			shapeProperties = new ShapeProperties();
			e = shapeProperties;
		} else if ("txPr".equals(name)) {
			textProperties = new TextBody();
			e = textProperties;
		} else if ("externalData".equals(name)) {
			externalData = new ExternalData();
			e = externalData;
		} else if ("printSettings".equals(name)) {
			printSettings = new PrintSettings();
			e = printSettings;
		} else if ("userShapes".equals(name)) {
			userShapes = new RelId();
			e = userShapes;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			e = extensions;
		} else {
			// An unknown child aborts the element with a RuntimeException whose message names that
			// child.
			throw new RuntimeException("Element 'CT_ChartSpace' sholdn't have child element '" + name + "'!");
		}
		return e;
	}

}
