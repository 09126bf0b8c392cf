/*
 * Pairs an f child, read as a StringType, with a multiLvlStrCache child. Each recognised child
 * gets a fresh handler that is stored and returned for filling, attributes are ignored, and any
 * other name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.StringType;

import org.xml.sax.Attributes;

public class MultiLevelStringRef extends ElementHandler {
	public StringType formula;
	/**
	 * The cache child is parsed by MultiLevelStringData, so its ptCount and lvl children are
	 * resolved there.
	 */
	public MultiLevelStringData cache;
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler e;
		if ("f".equals(name)) {
			formula = new StringType();
			e = formula;
		} else if ("multiLvlStrCache".equals(name)) {
			cache = new MultiLevelStringData();
			e = cache;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			e = extensions;
		} else {
			throw new RuntimeException("Element 'CT_MultiLvlStrRef' sholdn't have child element '" + name + "'!");
		}
		return e;
	}

}
