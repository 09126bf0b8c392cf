/*
 * Collects a point count, any number of lvl children in document order and an optional extension
 * list. Each recognised child gets a fresh handler that is kept and returned, and any other name
 * throws.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class MultiLevelStringData extends ElementHandler {
	public UnsignedInt pointCount;
	/**
	 * Each lvl element appends one Level; the list is raw, so entries need a cast.
	 */
	public List levels = new ArrayList();
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler e;
		if ("ptCount".equals(name)) {
			pointCount = new UnsignedInt();
			e = pointCount;
		} else if ("lvl".equals(name)) {
			e = new Level();
			levels.add(e);
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			e = extensions;
		} else {
			throw new RuntimeException("Element 'CT_MultiLvlStrData' sholdn't have child element '" + name + "'!");
		}
		return e;
	}

}
