/*
 * Assembles a CT_RadarChart element. Style, colour variation, labels and extensions go into single
 * fields, while ser children become RadarSeries appended to series and axId children become
 * UnsignedInt handlers appended to axIds, both in document order.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class RadarChart extends ElementHandler {
	
	public RadarStyle radarStyle;
	public BooleanVal varyColors;
	public List series = new ArrayList();
	public DataLabels dLbls;
	/**
	 * Raw list of UnsignedInt axis ids; a chart with two axId children holds two entries here.
	 */
	public List axIds = new ArrayList();
	public ExtensionList extLst;

	@Override
	public ElementHandler createChild(String name) {
		if ("radarStyle".equals(name)) {
			radarStyle = new RadarStyle();
			return radarStyle;
		} else if ("varyColors".equals(name)) {
			varyColors = new BooleanVal();
			return varyColors;
		} else if ("ser".equals(name)) {
			RadarSeries ser = new RadarSeries();
			series.add(ser);
			return ser;
		} else if ("dLbls".equals(name)) {
			dLbls = new DataLabels();
			return dLbls;
		} else if ("axId".equals(name)) {
			UnsignedInt val = new UnsignedInt();
			axIds.add(val);
			return val;
		} else if ("extLst".equals(name)) {
			extLst = new ExtensionList();
			return extLst;
		} else {
			throw new RuntimeException("Element 'CT_RadarChart' sholdn't have child element '" + name + "'!");
		}
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
