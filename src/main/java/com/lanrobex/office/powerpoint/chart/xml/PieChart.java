/*
 * Gathers the children of a CT_PieChart element. Each ser becomes a PieSeries appended to series
 * in document order, while colour variation, labels, first slice angle and extensions each fill
 * one field.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class PieChart extends ElementHandler {
	public BooleanVal varyColors;
	/**
	 * Raw list holding only PieSeries handlers, one per ser child.
	 */
	public List series = new ArrayList();
	public DataLabels dLbls;
	public FirstSliceAng firstSliceAng;
	public ExtensionList extLst;

	@Override
	public ElementHandler createChild(String name) {
		if ("varyColors".equals(name)) {
			varyColors = new BooleanVal();
			return varyColors;
		} else if ("ser".equals(name)) {
			PieSeries ser = new PieSeries();
			series.add(ser);
			return ser;
		} else if ("dLbls".equals(name)) {
			dLbls = new DataLabels();
			return dLbls;
		} else if ("firstSliceAng".equals(name)) {
			firstSliceAng = new FirstSliceAng();
			return firstSliceAng;
		} else if ("extLst".equals(name)) {
			extLst = new ExtensionList();
			return extLst;
		} else {
			throw new RuntimeException("Element 'CT_PieChart' sholdn't have child element '" + name + "'!");
		}
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
