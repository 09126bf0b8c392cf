/*
 * Collects a CT_DoughnutChart element's children. createChild creates a handler for each known
 * name, stores it and returns it for filling. Every ser child becomes a new PieSeries appended to
 * series in document order. The other children overwrite their field if repeated. Attributes are
 * ignored.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class DoughnutChart extends ElementHandler {
	public BooleanVal varyColors;
	/**
	 * Raw list holding only PieSeries objects; it stays empty when the element has no ser child.
	 */
	public List series = new ArrayList();
	public DataLabels dataLabels;
	public FirstSliceAng firstSliceAng;
	public HoleSize holeSize;
	public ExtensionList extensionList;
	
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String reName) {
		if ("varyColors".equals(reName)) {
			varyColors = new BooleanVal();
			return varyColors;
		} else if ("ser".equals(reName)) {
			PieSeries v = new PieSeries();
			series.add(v);
			return v;
		} else if ("dLbls".equals(reName)) {
			dataLabels = new DataLabels();
			return dataLabels;
		} else if ("firstSliceAng".equals(reName)) {
			firstSliceAng = new FirstSliceAng();
			return firstSliceAng;
		} else if ("holeSize".equals(reName)) {
			holeSize = new HoleSize();
			return holeSize;
		} else if ("extLst".equals(reName)) {
			extensionList = new ExtensionList();
			return extensionList;
		} else {
			// Any name besides the six accepted above ends parsing with a RuntimeException.
			throw new RuntimeException("Element 'CT_DoughnutChart' sholdn't have child element '" + reName + "'!");
		}
	}
}
