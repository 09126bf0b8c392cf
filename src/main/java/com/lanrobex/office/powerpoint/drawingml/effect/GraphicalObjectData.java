/*
 * Sorts the children of a graphic data element by its uri: a tbl under the table namespace becomes
 * a Table, a chart under the chart namespace becomes a RelId, and anything else becomes an
 * AlternateContentChoice. Unlike the other handlers here, it never throws on an unknown child.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.AlternateContentChoice;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.chart.xml.RelId;

/**
 * DrawingML - graphical object data.
 */
public class GraphicalObjectData extends ElementHandler {

	public String uri;

	// children not recognized as table or chart content
	public List unknownChildren = new ArrayList();

	// table and chart content
	public List contentChildren = new ArrayList();

	@Override
	public void readAttributes(Attributes attributes) {

		String temp = attributes.getValue("uri");
		if (null != temp) {
			this.uri = new String(temp);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler child;
		// The uri check relies on readAttributes having run first; while uri is still null, tbl
		// and chart both go to unknownChildren, as does a tbl under the chart uri.
		if ("tbl".equals(name) && "http://schemas.openxmlformats.org/drawingml/2006/table".equals(this.uri)) {
			child = new Table();
			contentChildren.add(child);
		} else if ("chart".equals(name) && "http://schemas.openxmlformats.org/drawingml/2006/chart".equals(this.uri)) {
			child = new RelId();
			contentChildren.add(child);
		} else {
			child = new AlternateContentChoice();
			unknownChildren.add(child);
		}
		return child;
	}

}
