/*
 * Holds a run-level structured document tag, which has no attributes and up to three children: its
 * properties, end properties and content, each stored in a single field. A repeated child replaces
 * the earlier handler, and other names throw.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class SdtRun extends ElementHandler {
	public SdtProperties sdtPr;
	public SdtEndPr sdtEndPr;
	public SdtContentRun sdtContent;

	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler next;
		if ("sdtPr".equals(name)) {
			sdtPr = new SdtProperties();
			next = sdtPr;
		} else if ("sdtEndPr".equals(name)) {
			sdtEndPr = new SdtEndPr();
			next = sdtEndPr;
		} else if ("sdtContent".equals(name)) {
			sdtContent = new SdtContentRun();
			next = sdtContent;
		} else {
			throw new RuntimeException("Element 'CT_SdtRun' sholdn't have child element '" + name + "'!");
		}
		return next;
	}
}
