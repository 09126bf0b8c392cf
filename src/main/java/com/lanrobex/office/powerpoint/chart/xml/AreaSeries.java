/*
 * Builds the in-memory form of one area-chart series element. createChild turns each recognised
 * child element name into a fresh handler, keeps it on this object and returns it so the caller
 * can fill it, while readAttributes ignores the element's own attributes. Single-valued children
 * land in fields, repeatable ones are appended to lists, and any other name aborts with a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class AreaSeries extends ElementHandler {
	public UnsignedInt index;
	public UnsignedInt order;
	public SeriesText text;
	public ShapeProperties shapeProperties;
	public PictureOptions pictureOptions;
	/**
	 * Every dPt child adds one entry here in document order; the list is raw, so entries come back
	 * as Object and need a cast to DataPoint.
	 */
	public List dataPoints = new ArrayList();
	public DataLabels dataLabels;
	public List trendlines = new ArrayList();
	public List errorBars = new ArrayList();
	public AxDataSource categories;
	public NumDataSource values;
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler e;
		// Matching uses String.equals, so it is exact and case-sensitive; a repeated single-valued
		// child such as a second idx replaces the earlier handler, so only the last survives.
		if ("idx".equals(name)) {
			index = new UnsignedInt();
			e = index;
		} else if ("order".equals(name)) {
			order = new UnsignedInt();
			e = order;
		} else if ("tx".equals(name)) {
			text = new SeriesText();
			e = text;
		} else if ("spPr".equals(name)) {
			shapeProperties = new ShapeProperties();
			e = shapeProperties;
		} else if ("pictureOptions".equals(name)) {
			pictureOptions = new PictureOptions();
			e = pictureOptions;
		} else if ("dPt".equals(name)) {
			e = new DataPoint();
			dataPoints.add(e);
		} else if ("dLbls".equals(name)) {
			dataLabels = new DataLabels();
			e = dataLabels;
		} else if ("trendline".equals(name)) {
			e = new Trendline();
			trendlines.add(e);
		} else if ("errBars".equals(name)) {
			e = new ErrBars();
			errorBars.add(e);
		} else if ("cat".equals(name)) {
			categories = new AxDataSource();
			e = categories;
		} else if ("val".equals(name)) {
			values = new NumDataSource();
			e = values;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			e = extensions;
		} else {
			throw new RuntimeException("Element 'CT_AreaSer' sholdn't have child element '" + name + "'!");
		}
		return e;
	}

}
