/*
 * Builds the model of one pie series from its child elements: identifiers, title text, shape
 * properties, explosion, per-point overrides, labels, and the category and value data sources.
 * Each known child name maps to a fresh handler stored in a field. The exception is dPt, which is
 * appended to dataPoints so that every point override is kept in order.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class PieSeries extends ElementHandler {
	
	public UnsignedInt idx;
	public UnsignedInt order;
	public SeriesText tx;
	public ShapeProperties spPr;
	public UnsignedInt explosion;
	/**
	 * Raw list of DataPoint handlers, one per dPt child.
	 */
	public List dataPoints = new ArrayList();
	public DataLabels dLbls;
	public AxDataSource cat;
	public NumDataSource values;
	public ExtensionList extLst;

	@Override
	public ElementHandler createChild(String name) {
		if ("idx".equals(name)) {
			idx = new UnsignedInt();
			return idx;
		} else if ("order".equals(name)) {
			order = new UnsignedInt();
			return order;
		} else if ("tx".equals(name)) {
			tx = new SeriesText();
			return tx;
		} else if ("spPr".equals(name)) {
			spPr = new ShapeProperties();
			return spPr;
		} else if ("explosion".equals(name)) {
			explosion = new UnsignedInt();
			return explosion;
		} else if ("dPt".equals(name)) {
			DataPoint dpt = new DataPoint();
			dataPoints.add(dpt);
			return dpt;
		} else if ("dLbls".equals(name)) {
			dLbls = new DataLabels();
			return dLbls;
		} else if ("cat".equals(name)) {
			cat = new AxDataSource();
			return cat;
		} else if ("val".equals(name)) {
			values = new NumDataSource();
			return values;
		} else if ("extLst".equals(name)) {
			extLst = new ExtensionList();
			return extLst;
		} else {
			throw new RuntimeException("Element 'CT_PieSer' sholdn't have child element '" + name + "'!");
		}
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
