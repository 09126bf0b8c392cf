/*
 * Models a 2-D line chart element by turning each child into a handler chosen by its local name,
 * storing it and returning it so its content can be read. ser and axId children may repeat and are
 * appended in document order to series and axIds. dropLines and hiLowLines share the ChartLines
 * type but go into separate fields. Every other child keeps only its last occurrence, and an
 * unrecognised name ends parsing with a RuntimeException naming the schema type.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class LineChart extends ElementHandler {
	
	public Grouping grouping;
	
	public BooleanVal varyColors;
	
	public List series = new ArrayList();
	
	public DataLabels dataLabels;
	
	public ChartLines dropLines;
	
	public ChartLines hiLowLines;
	
	public UpDownBars upDownBars;
	
	/**
	 * Chart-level flag read from a marker child, distinct from the per-series Marker handler that
	 * LineSeries creates for its own marker child.
	 */
	public BooleanVal marker;
	
	public BooleanVal smooth;
	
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
			// The same LineSeries type the 3-D line chart uses; each ser child gets its own
			// instance appended to series.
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
		// hiLowLines
		else if ("hiLowLines".equals(localName)) {
			hiLowLines = new ChartLines();
			ret = hiLowLines;
		}
		// upDownBars
		else if ("upDownBars".equals(localName)) {
			upDownBars = new UpDownBars();
			ret = upDownBars;
		}
		// marker
		else if ("marker".equals(localName)) {
			marker = new BooleanVal();
			ret = marker;
		}
		// smooth
		else if ("smooth".equals(localName)) {
			smooth = new BooleanVal();
			ret = smooth;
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
		// error
		else {
			throw new RuntimeException("Element 'CT_LineChart'" +
					" sholdn't have child element '" + localName + "'!");
		}
		return ret;
	}

}
