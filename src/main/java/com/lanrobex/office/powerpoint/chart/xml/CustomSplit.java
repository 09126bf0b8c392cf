/*
 * Collects each secondPiePt child as a new UnsignedInt appended in document order, ignores
 * attributes and throws on any other child name; with no such children the list stays empty.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class CustomSplit extends ElementHandler {
	public List secondPiePoints = new ArrayList();

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("secondPiePt".equals(name)) {
			UnsignedInt e = new UnsignedInt();
			secondPiePoints.add(e);
			return e;
		}
		throw new RuntimeException("Element 'CT_CustSplit' sholdn't have child element '" + name + "'!");
	}
}
