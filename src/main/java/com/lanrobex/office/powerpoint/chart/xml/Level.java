/*
 * Collects the pt children of a level element as StrVal handlers, in document order, in points;
 * any other child name throws a RuntimeException, and the element's attributes are ignored.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Level extends ElementHandler {
	
	public List points = new ArrayList();

	@Override
	public void readAttributes(Attributes attributes) {
		
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler ret;
		if ("pt".equals(localName)) {
			ret = new StrVal();
			points.add(ret);
		}
		
		else {
			throw new RuntimeException("Element 'CT_Lvl'" +
					" sholdn't have child element '" + localName + "'!");
		}
		return ret;
	}

}
