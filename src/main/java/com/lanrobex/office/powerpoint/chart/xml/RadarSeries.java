/*
 * Builds one radar-chart series from a CT_RadarSer element. createChild matches each child name,
 * creates the handler of the right type, stores it and returns it so the child's content is read
 * into it. Each dPt child is appended to dataPoints, while other children overwrite their field if
 * repeated. Absent children leave null, and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class RadarSeries extends ElementHandler {
	public UnsignedInt index;	
	public UnsignedInt order;	
	/**
	 * Filled from the tx child as SeriesText.
	 */
	public SeriesText text;
	public ShapeProperties shapeProperties;
	public Marker marker;
	/**
	 * Raw list holding only DataPoint objects, one per dPt child in document order.
	 */
	public List dataPoints = new ArrayList();
	public DataLabels dataLabels;
	/**
	 * cat and val children go to different source types: AxDataSource for categories and
	 * NumDataSource for values.
	 */
	public AxDataSource categories;
	public NumDataSource values;
	public ExtensionList extensionList;
	
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String reName) {
		if ("idx".equals(reName)) {
			index = new UnsignedInt();
			return index;
		} else if ("order".equals(reName)) {
			order = new UnsignedInt();
			return order;
		} else if ("tx".equals(reName)) {
			text = new SeriesText();
			return text;
		} else if ("spPr".equals(reName)) {
			shapeProperties = new ShapeProperties();
			return shapeProperties;
		} else if ("marker".equals(reName)) {
			marker = new Marker();
			return marker;
		} else if ("dPt".equals(reName)) {
			DataPoint v = new DataPoint();
			dataPoints.add(v);
			return v;
		} else if ("dLbls".equals(reName)) {
			dataLabels = new DataLabels();
			return dataLabels;
		} else if ("cat".equals(reName)) {
			categories = new AxDataSource();
			return categories;
		} else if ("val".equals(reName)) {
			values = new NumDataSource();
			return values;
		} else if ("extLst".equals(reName)) {
			extensionList = new ExtensionList();
			return extensionList;
		} else {
			// Any name besides the ten accepted above raises a RuntimeException naming the child.
			throw new RuntimeException("Element 'CT_RadarSer' sholdn't have child element '" + reName + "'!");
		}
	}
}
