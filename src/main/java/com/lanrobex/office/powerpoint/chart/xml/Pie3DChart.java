/*
 * Gathers the children of a CT_Pie3DChart element as it is parsed. Each ser becomes a PieSeries
 * appended to series in document order, and the other known children fill single fields.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class Pie3DChart extends ElementHandler {
	
	public BooleanVal varyColors;
	
	/**
	 * Raw list holding only PieSeries handlers; it stays empty when the element has no ser
	 * children.
	 */
	public List series = new ArrayList();
	
	public DataLabels dLbls;
	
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
		} else if ("extLst".equals(name)) {
			extLst = new ExtensionList();
			return extLst;
		} else {
			throw new RuntimeException("Element 'CT_Pie3DChart' sholdn't have child element '" + name + "'!");
		}
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
