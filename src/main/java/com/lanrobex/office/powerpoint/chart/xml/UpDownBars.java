/*
 * Holds a CT_UpDownBars element's gap width, its up and down bar formats, and its extensions, each
 * made by createChild when its tag appears.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class UpDownBars extends ElementHandler {
	
	public GapAmount gapWidth;
	public UpDownBar upBars;
	public UpDownBar downBars;
	public ExtensionList extLst;

	@Override
	public ElementHandler createChild(String name) {
		if ("gapWidth".equals(name)) {
			gapWidth = new GapAmount();
			return gapWidth;
		} else if ("upBars".equals(name)) {
			// upBars and downBars share the UpDownBar type; only the tag name decides which field
			// receives the handler.
			upBars = new UpDownBar();
			return upBars;
		} else if ("downBars".equals(name)) {
			downBars = new UpDownBar();
			return downBars;
		} else if ("extLst".equals(name)) {
			extLst = new ExtensionList();
			return extLst;
		} else {
			throw new RuntimeException("Element 'CT_UpDownBars' sholdn't have child element '" + name + "'!");
		}
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
