/*
 * Collects every sld child into slides as a new SlideRelationship handler, appended in document
 * order. No attributes are read, and any other child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SlideRelationshipList extends ElementHandler {

	public List slides = new ArrayList();
	
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String uri) {
		if ("sld".equals(uri)) {
			SlideRelationship sldRelationship = new SlideRelationship();
			slides.add(sldRelationship);
			return sldRelationship;
		}
		throw new RuntimeException("Element 'CT_SlideRelationshipList' sholdn't have child element '" + uri + "'!");
	}
}
