/*
 * Builds one scatter series from child handlers and reads no attributes. Each recognised child
 * name creates a handler, stores it in a field and returns it. The dPt, trendline and errBars
 * children are appended to lists instead. The x values use AxDataSource and the y values use
 * NumDataSource. An unrecognised child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class ScatterSer extends ElementHandler {
	
	public UnsignedInt idx;
	public UnsignedInt order;
	public SeriesText tx;
	public ShapeProperties spPr;
	public Marker marker;
	public List dataPoints;
	public DataLabels dLbls;
	public List trendlines;
	public List errBars;
	public AxDataSource xVal;
	public NumDataSource yVal;
	public BooleanVal smooth;
	public ExtensionList extLst;
	


	
	// Constructor
	public ScatterSer(){
		
		// The three repeating children get empty lists up front, so code reading them can iterate
		// without a null check when none occur.
		this.dataPoints = new ArrayList();
		this.trendlines = new ArrayList();
		this.errBars = new ArrayList();
		
	}
	
	@Override
	public void readAttributes(Attributes attrs) {
	}
	
	@Override
	public ElementHandler createChild(String uri) {
		
		if ("idx".equals(uri)) {
			idx = new UnsignedInt();
			return idx;
		}
		if ("order".equals(uri)) {
			order = new UnsignedInt();
			return order;
		}
		if ("tx".equals(uri)) {
			tx = new SeriesText();
			return tx;
		}
		// spPr comes from the drawingml effect package, unlike the other children, which come from
		// this chart package.
		if ("spPr".equals(uri)) {
			spPr = new ShapeProperties();
			return spPr;
		}
		if ("marker".equals(uri)) {
			marker = new Marker();
			return marker;
		}
		if ("dPt".equals(uri)) {
			DataPoint element = new DataPoint();
			dataPoints.add(element);
			return element;
		}
		if ("dLbls".equals(uri)) {
			dLbls = new DataLabels();
			return dLbls;
		}
		if ("trendline".equals(uri)) {
			Trendline element = new Trendline();
			trendlines.add(element);
			return element;
		}
		if ("errBars".equals(uri)) {
			ErrBars element = new ErrBars();
			errBars.add(element);
			return element;
		}
		if ("xVal".equals(uri)) {
			xVal = new AxDataSource();
			return xVal;
		}
		if ("yVal".equals(uri)) {
			yVal = new NumDataSource();
			return yVal;
		}
		if ("smooth".equals(uri)) {
			smooth = new BooleanVal();
			return smooth;
		}
		if ("extLst".equals(uri)) {
			extLst = new ExtensionList();
			return extLst;
		}
		throw new RuntimeException("Element 'CT_ScatterSer' sholdn't have child element '" + uri + "'!");
	}
	
}
