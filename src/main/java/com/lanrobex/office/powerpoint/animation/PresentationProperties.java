/*
 * Receives the presentation-properties element, which has no attributes that are read. Each of its
 * six known children is routed into a new handler kept in the matching field. A repeated child
 * replaces the earlier one, and an unknown name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.drawingml.effect.ColorMru;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class PresentationProperties extends ElementHandler {

	public HtmlPublishProperties htmlPubProperties;
	public WebProperties webProperties;
	public PrintProperties printProperties;
	public ShowProperties showProperties;
	public ColorMru colorMru;
	public ExtensionList extensionList;
	
	/**
	 * Attributes are ignored, because the element's data lives entirely in its children.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String uri) {
		ElementHandler child;
		if ("htmlPubPr".equals(uri)) {
			htmlPubProperties = new HtmlPublishProperties();
			child = htmlPubProperties;
		} else if ("webPr".equals(uri)) {
			webProperties = new WebProperties();
			child = webProperties;
		} else if ("prnPr".equals(uri)) {
			printProperties = new PrintProperties();
			child = printProperties;
		} else if ("showPr".equals(uri)) {
			showProperties = new ShowProperties();
			child  = showProperties;
		} else if ("clrMru".equals(uri)) {
			// clrMru is handled by ColorMru from the drawingml package.
			colorMru = new ColorMru();
			child = colorMru;
		} else if ("extLst".equals(uri)) {
			extensionList = new ExtensionList();
			child = extensionList;
		} else {
			throw new RuntimeException("Element 'CT_PresentationProperties' sholdn't have child element '" + uri + "'!");
		}
		return child;
	}

}
