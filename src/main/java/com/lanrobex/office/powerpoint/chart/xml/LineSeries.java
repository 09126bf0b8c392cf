/*
 * Reads one line-chart series: createChild turns each recognised child name into a new handler,
 * stores it and returns it so its own attributes and children can be filled in. dPt and trendline
 * may occur several times and are appended to dataPoints and trendlines in document order. All
 * other children, such as the cat and val data sources, are single fields that a later duplicate
 * overwrites. Both LineChart and Line3DChart create this type for their ser children, and an
 * unrecognised name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class LineSeries extends ElementHandler {
	
	public UnsignedInt idx;
	
	public UnsignedInt order;
	
	public SeriesText text;
	
	public ShapeProperties shapeProperties;
	
	public Marker marker;
	
	/**
	 * Raw list of DataPoint handlers, one per dPt child.
	 */
	public List dataPoints = new ArrayList();
	
	public DataLabels dataLabels;
	
	/**
	 * Raw list of Trendline handlers, one per trendline child, so a series can carry several
	 * trendlines.
	 */
	public List trendlines = new ArrayList();
	
	public ErrBars errBars;
	
	/**
	 * Category data from the cat child, kept apart from the numeric values read from the val
	 * child.
	 */
	public AxDataSource categories;
	
	public NumDataSource values;
	
	public BooleanVal smooth;
	
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
		
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler ret;
		if ("idx".equals(localName)) {
			idx = new UnsignedInt();
			ret = idx;
		}
		// order
		else if ("order".equals(localName)) {
			order = new UnsignedInt();
			ret = order;
		}
		// tx
		else if ("tx".equals(localName)) {
			text = new SeriesText();
			ret = text;
		}
		// spPr
		else if ("spPr".equals(localName)) {
			shapeProperties = new ShapeProperties();
			ret = shapeProperties;
		}
		// marker
		else if ("marker".equals(localName)) {
			marker = new Marker();
			ret = marker;
		}
		// dPt
		else if ("dPt".equals(localName)) {
			ret = new DataPoint();
			dataPoints.add(ret);
		}
		// dLbls
		else if ("dLbls".equals(localName)) {
			dataLabels = new DataLabels();
			ret = dataLabels;
		}
		// trendline
		else if ("trendline".equals(localName)) {
			ret = new Trendline();
			trendlines.add(ret);
		}
		// errBars
		else if ("errBars".equals(localName)) {
			errBars = new ErrBars();
			ret = errBars;
		}
		// cat
		else if ("cat".equals(localName)) {
			categories = new AxDataSource();
			ret = categories;
		}
		// val
		else if ("val".equals(localName)) {
			values = new NumDataSource();
			ret = values;
		}
		// smooth
		else if ("smooth".equals(localName)) {
			smooth = new BooleanVal();
			ret = smooth;
		}
		// extLst
		else if ("extLst".equals(localName)) {
			extensions = new ExtensionList();
			ret = extensions;
		}
		
		else {
			throw new RuntimeException("Element 'CT_LineSer'" +
					" sholdn't have child element '" + localName + "'!");
		}
		return ret;
	}

}
