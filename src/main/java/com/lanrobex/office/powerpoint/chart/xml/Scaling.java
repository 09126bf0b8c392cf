/*
 * Builds an axis scaling node that has no attributes of its own. createChild maps each known child
 * name to a new handler, stores it in the matching field and returns it; any other name throws.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Scaling extends ElementHandler {
	
	public LogBase logBase;
	public Orientation orientation;
	public DoubleValue max;
	public DoubleValue min;
	public ExtensionList extLst;
	


	
	// Constructor
	public Scaling(){
		
	}
	
	@Override
	public void readAttributes(Attributes attrs) {
	}
	
	@Override
	public ElementHandler createChild(String uri) {
		
		if ("logBase".equals(uri)) {
			logBase = new LogBase();
			return logBase;
		}
		if ("orientation".equals(uri)) {
			orientation = new Orientation();
			return orientation;
		}
		// max and min share the DoubleValue type and differ only in which field receives the
		// handler. A repeated child replaces the earlier one.
		if ("max".equals(uri)) {
			max = new DoubleValue();
			return max;
		}
		if ("min".equals(uri)) {
			min = new DoubleValue();
			return min;
		}
		if ("extLst".equals(uri)) {
			extLst = new ExtensionList();
			return extLst;
		}
		throw new RuntimeException("Element 'CT_Scaling' sholdn't have child element '" + uri + "'!");
	}
	
}
