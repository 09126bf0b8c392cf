/*
 * Parses outline view settings. Each recognised child element (cViewPr, sldLst or extLst, in any
 * order) gets a new handler, which is stored in a field and returned to the parser.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class OutlineViewProperties extends ElementHandler {
	public CommonViewProperties viewProperties;
	public OutlineViewSlideList slideList;
	public ExtensionList extensions;

	public OutlineViewProperties() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	/**
	 * A second occurrence of a child replaces the first handler. Names outside the three accepted
	 * ones throw a RuntimeException and stop parsing.
	 */
	@Override
	public ElementHandler createChild(String qName) {
		ElementHandler handler = null;
		
		if("cViewPr".equals(qName)) {
			viewProperties = new CommonViewProperties();
			handler = viewProperties;
		} else if("sldLst".equals(qName)) {
			slideList = new OutlineViewSlideList();
			handler = slideList;
		} else if("extLst".equals(qName)) {
			extensions = new ExtensionList();
			handler = extensions;
		} else {
			throw new RuntimeException("Element 'CT_OutlineViewProperties' sholdn't have child element '" + qName + "'!");
		}
		
		return handler;
	}
}
