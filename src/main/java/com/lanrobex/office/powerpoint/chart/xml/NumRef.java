/*
 * Reads a numeric reference: the f child becomes a StringType formula, numCache becomes a NumData
 * cache, and extLst becomes an extension list. Each child is stored in its field and returned for
 * further reading; a repeated child overwrites the earlier one, and unknown names throw.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.StringType;

import org.xml.sax.Attributes;

public class NumRef extends ElementHandler {
	
	public StringType formula;
	
	public NumData cache;
	
	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
		
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler ret;
		if ("f".equals(localName)) {
			formula = new StringType();
			ret = formula;
		}
		// numCache
		else if ("numCache".equals(localName)) {
			cache = new NumData();
			ret = cache;
		}
		else if ("extLst".equals(localName)) {
			extensions = new ExtensionList();
			ret = extensions;
		}
		
		else {
			throw new RuntimeException("Element 'CT_NumRef'" +
					" sholdn't have child element '" + localName + "'!");
		}
		return ret;
	}

}
