/*
 * Builds the model of an of-pie chart element from its children. createChild maps each child's
 * local name to a new handler, stores it and returns it so the child's content can be read into
 * it. ser and serLines may repeat and accumulate in series (PieSeries) and serLines (ChartLines)
 * in document order. Every other child, including the split settings, keeps only its last
 * occurrence, and unrecognised names throw a RuntimeException naming the schema type.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class OfPieChart extends ElementHandler {
	
	public OfPieType ofPieType;
	
	public BooleanVal varyColors;
	
	public List series = new ArrayList();
	
	public DataLabels dataLabels;
	
	public GapAmount gapWidth;
	
	public SplitType splitType;
	
	/**
	 * Read from splitPos as a DoubleValue; like splitType and customSplit it is stored as read,
	 * with no check of which of them the split type actually uses.
	 */
	public DoubleValue splitPosition;
	
	public CustomSplit customSplit;
	
	public SecondPieSize secondPieSize;
	
	/**
	 * Raw list of ChartLines handlers, one per serLines child.
	 */
	public List serLines = new ArrayList();
	
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
		
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler ret;
		if ("ofPieType".equals(localName)) {
			ofPieType = new OfPieType();
			ret = ofPieType;
		}
		// varyColors
		else if ("varyColors".equals(localName)) {
			varyColors = new BooleanVal();
			ret = varyColors;
		}
		// ser
		else if ("ser".equals(localName)) {
			ret = new PieSeries();
			series.add(ret);
		}
		// dLbls
		else if ("dLbls".equals(localName)) {
			dataLabels = new DataLabels();
			ret = dataLabels;
		}
		// gapWidth
		else if ("gapWidth".equals(localName)) {
			gapWidth = new GapAmount();
			ret = gapWidth;
		}
		// splitType
		else if ("splitType".equals(localName)) {
			splitType = new SplitType();
			ret = splitType;
		}
		// splitPos
		else if ("splitPos".equals(localName)) {
			splitPosition = new DoubleValue();
			ret = splitPosition;
		}
		// custSplit
		else if ("custSplit".equals(localName)) {
			customSplit = new CustomSplit();
			ret = customSplit;
		}
		// secondPieSize
		else if ("secondPieSize".equals(localName)) {
			secondPieSize = new SecondPieSize();
			ret = secondPieSize;
		}
		// serLines
		else if ("serLines".equals(localName)) {
			ret = new ChartLines();
			serLines.add(ret);
		}
		// extLst
		else if ("extLst".equals(localName)) {
			extensions = new ExtensionList();
			ret = extensions;
		}
		
		else {
			throw new RuntimeException("Element 'CT_OfPieChart'" +
					" sholdn't have child element '" + localName + "'!");
		}
		return ret;
	}

}
