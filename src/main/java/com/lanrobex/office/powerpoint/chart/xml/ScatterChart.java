/*
 * Collects a scatter chart's parts as child handlers. Single children go into their own fields,
 * while each ser and axId child is appended to a list. The lists therefore keep the order in which
 * createChild was called.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class ScatterChart extends ElementHandler {
	
	public ScatterStyle scatterStyle;
	public BooleanVal varyColors;
	/**
	 * Raw list of ScatterSer handlers. The constructor creates it empty, so it is never null even
	 * when no ser child occurs.
	 */
	public List series;
	public DataLabels dLbls;
	public List axIds;
	public ExtensionList extLst;
	


	
	// Constructor
	public ScatterChart(){
		
		this.series = new ArrayList();
		this.axIds = new ArrayList();
		
	}
	
	@Override
	public void readAttributes(Attributes attrs) {
	}
	
	@Override
	public ElementHandler createChild(String uri) {
		
		if ("scatterStyle".equals(uri)) {
			scatterStyle = new ScatterStyle();
			return scatterStyle;
		}
		if ("varyColors".equals(uri)) {
			varyColors = new BooleanVal();
			return varyColors;
		}
		if ("ser".equals(uri)) {
			ScatterSer element = new ScatterSer();
			series.add(element);
			return element;
		}
		if ("dLbls".equals(uri)) {
			dLbls = new DataLabels();
			return dLbls;
		}
		if ("axId".equals(uri)) {
			UnsignedInt element = new UnsignedInt();
			axIds.add(element);
			return element;
		}
		if ("extLst".equals(uri)) {
			extLst = new ExtensionList();
			return extLst;
		}
		// An unrecognised child name throws here, after all the known names have been tried.
		throw new RuntimeException("Element 'CT_ScatterChart' sholdn't have child element '" + uri + "'!");
	}
	
}
