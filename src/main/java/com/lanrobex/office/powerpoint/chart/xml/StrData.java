/*
 * Gathers a cached string data element. ptCount holds the declared point count, every pt child is
 * appended to points as a StrVal in document order, and extLst fills extensions. Any other child
 * name throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class StrData extends ElementHandler {

	public UnsignedInt ptCount;
	public List points;

	public ExtensionList extensions;

	/**
	 * The list is created eagerly so pt children can be appended without a null check.
	 */
	public StrData() {
		points = new ArrayList();
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("ptCount".equals(name)) {
			ptCount = new UnsignedInt();
			return ptCount;
		} else if ("pt".equals(name)) {
			StrVal pt = new StrVal();
			points.add(pt);
			return pt;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			return extensions;
		}
		throw new RuntimeException(
				"Element 'CT_StrData' sholdn't have child element '" + name + "'!");
	}
}
