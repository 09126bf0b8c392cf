/*
 * Holds the numeric val attribute of a CT_Double element; children are rejected.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class DoubleValue extends ElementHandler {
	public double value;
	
	@Override
	public void readAttributes(Attributes attrs) {
		// val is required: if it is absent, getValue returns null and Double.parseDouble throws
		// NullPointerException; non-numeric text throws NumberFormatException.
		value = Double.parseDouble(attrs.getValue("", "val"));
	}

	@Override
	public ElementHandler createChild(String reName) {
		throw new RuntimeException("Element 'CT_Double' sholdn't have child element '" + reName + "'!");
	}

}
