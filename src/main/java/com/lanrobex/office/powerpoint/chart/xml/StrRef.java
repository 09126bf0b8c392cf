/*
 * Models a string reference element: the f child is kept as a StringType formula, the strCache
 * child as StrData, and extLst in extensions. Each recognized child gets a new handler that
 * replaces any earlier one of the same name, and unknown names throw RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.StringType;

public class StrRef extends ElementHandler {

	public StringType formula;
	public StrData strCache;

	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("f".equals(name)) {
			formula = new StringType();
			return formula;
		} else if ("strCache".equals(name)) {
			strCache = new StrData();
			return strCache;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			return extensions;
		}
		throw new RuntimeException(
				"Element 'CT_StrRef' sholdn't have child element '" + name + "'!");
	}
}
