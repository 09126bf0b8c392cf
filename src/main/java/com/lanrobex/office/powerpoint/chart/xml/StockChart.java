/*
 * Builds the model of a stock chart element from its children. Each ser child becomes a LineSeries
 * and each axId child an UnsignedInt, appended to raw lists in document order. The dLbls,
 * dropLines, hiLowLines, upDownBars and extLst children each fill one field, so a repeated one
 * replaces the earlier handler. An unknown child name throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class StockChart extends ElementHandler {

	public List series;
	public UpDownBars upDownBars;
	public ChartLines dropLines;
	public ChartLines hiLowLines;
	public List axIds;
	public DataLabels dataLabels;

	public ExtensionList extensions;

	/**
	 * Both lists start empty so that the append branches in createChild never meet null.
	 */
	public StockChart() {
		series = new ArrayList();
		axIds = new ArrayList();
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("ser".equals(name)) {
			LineSeries ser = new LineSeries();
			series.add(ser);
			return ser;
		} else if ("dLbls".equals(name)) {
			dataLabels = new DataLabels();
			return dataLabels;
		} else if ("dropLines".equals(name)) {
			dropLines = new ChartLines();
			return dropLines;
		} else if ("hiLowLines".equals(name)) {
			hiLowLines = new ChartLines();
			return hiLowLines;
		} else if ("upDownBars".equals(name)) {
			upDownBars = new UpDownBars();
			return upDownBars;
		} else if ("axId".equals(name)) {
			UnsignedInt axId = new UnsignedInt();
			axIds.add(axId);
			return axId;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			return extensions;
		}
		throw new RuntimeException(
				"Element 'CT_StockChart' sholdn't have child element '" + name + "'!");
	}
}
