/*
 * Maps the children of a 3-D bar chart element onto fields: createChild creates a handler for each
 * known name, records it and returns it, while attributes are ignored. ser and axId may repeat and
 * are appended to the series and axisIds lists; the other children are single fields, where a
 * repeat overwrites the earlier handler.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class Bar3DChart extends ElementHandler {
	public BarDir barDirection;
	public BarGrouping grouping;
	public BooleanVal varyColors;
	/**
	 * Holds BarSer handlers in the order their ser elements appear; the list is raw, so elements
	 * need a cast.
	 */
	public List series = new ArrayList();
	public DataLabels dataLabels;
	public GapAmount gapWidth;
	public GapAmount gapDepth;
	public ShapeType shape;
	/**
	 * Each axId adds its own UnsignedInt; with none present the list stays empty rather than null.
	 */
	public List axisIds = new ArrayList();
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler e;
		if ("barDir".equals(name)) {
			barDirection = new BarDir();
			e = barDirection;
		} else if ("grouping".equals(name)) {
			grouping = new BarGrouping();
			e = grouping;
		} else if ("varyColors".equals(name)) {
			varyColors = new BooleanVal();
			e = varyColors;
		} else if ("ser".equals(name)) {
			e = new BarSer();
			series.add(e);
		} else if ("dLbls".equals(name)) {
			dataLabels = new DataLabels();
			e = dataLabels;
		} else if ("gapWidth".equals(name)) {
			gapWidth = new GapAmount();
			e = gapWidth;
		} else if ("gapDepth".equals(name)) {
			gapDepth = new GapAmount();
			e = gapDepth;
		} else if ("shape".equals(name)) {
			shape = new ShapeType();
			e = shape;
		} else if ("axId".equals(name)) {
			e = new UnsignedInt();
			axisIds.add(e);
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			e = extensions;
		} else {
			throw new RuntimeException("Element 'CT_Bar3DChart' sholdn't have child element '" + name + "'!");
		}
		return e;
	}

}
