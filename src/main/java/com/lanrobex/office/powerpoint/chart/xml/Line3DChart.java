/*
 * Models a 3-D line chart element: createChild dispatches on the child's local name, creates the
 * matching handler, records it and returns it for the child's content. Series and axis ids can
 * repeat, so each ser adds a LineSeries to series and each axId adds an UnsignedInt to axIds, both
 * in document order. The other children keep only their last occurrence, and unknown names throw a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Line3DChart extends ElementHandler {
	
	public Grouping grouping;
	
	public BooleanVal varyColors;
	
	public List series = new ArrayList();
	
	public DataLabels dataLabels;
	
	public ChartLines dropLines;
	
	public GapAmount gapDepth;
	
	/**
	 * Raw list of UnsignedInt handlers, one per axId child, so a chart that lists three axId
	 * children ends up with three entries.
	 */
	public List axIds = new ArrayList();
	
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
		
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler ret;
		if ("grouping".equals(localName)) {
			grouping = new Grouping();
			ret = grouping;
		}
		// varyColors
		else if ("varyColors".equals(localName)) {
			varyColors = new BooleanVal();
			ret = varyColors;
		}
		// ser
		else if ("ser".equals(localName)) {
			ret = new LineSeries();
			series.add(ret);
		}
		// dLbls
		else if ("dLbls".equals(localName)) {
			dataLabels = new DataLabels();
			ret = dataLabels;
		}
		// dropLines
		else if ("dropLines".equals(localName)) {
			dropLines = new ChartLines();
			ret = dropLines;
		}
		// gapDepth
		else if ("gapDepth".equals(localName)) {
			gapDepth = new GapAmount();
			ret = gapDepth;
		}
		// axId
		else if ("axId".equals(localName)) {
			ret = new UnsignedInt();
			axIds.add(ret);
		}
		// extLst
		else if ("extLst".equals(localName)) {
			extensions = new ExtensionList();
			ret = extensions;
		}
		
		else {
			throw new RuntimeException("Element 'CT_Line3DChart'" +
					" sholdn't have child element '" + localName + "'!");
		}
		return ret;
	}

}
