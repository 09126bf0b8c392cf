/*
 * Builds a picture element from its children. createChild makes the matching handler for nvPicPr,
 * blipFill, spPr, style or extLst, stores it in a field, and returns it for the parser to fill.
 * AlternateContent children gather in a list instead. The element's own attributes are not read.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.AlternateContentChoice;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.BlipFillProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeStyle;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class Picture extends ElementHandler {
	public PictureNonVisual nonVisualProperties;
	public BlipFillProperties blipFill;
	public ShapeProperties shapeProperties;
	public ShapeStyle shapeStyle;
	public ExtensionListModify extensions;
	/**
	 * Starts empty, not null, and gains one AlternateContentChoice per AlternateContent child, in
	 * document order.
	 */
	public List<AlternateContentChoice> alternateContents;

	public Picture() {
		alternateContents = new ArrayList<AlternateContentChoice>();
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	/**
	 * A repeated single-valued child overwrites its field, so only the last one is kept. Fields
	 * for children that never appear stay null. Unknown names throw a RuntimeException.
	 */
	@Override
	public ElementHandler createChild(String qName) {
		ElementHandler handler = null;
		
		if("nvPicPr".equals(qName)) {
			nonVisualProperties = new PictureNonVisual();
			handler = nonVisualProperties;
		} else if("blipFill".equals(qName)) {
			blipFill = new BlipFillProperties();
			handler = blipFill;
		} else if("spPr".equals(qName)) {
			shapeProperties = new ShapeProperties();
			handler = shapeProperties;
		} else if("style".equals(qName)) {
			shapeStyle = new ShapeStyle();
			handler = shapeStyle;
		} else if("extLst".equals(qName)) {
			extensions = new ExtensionListModify();
			handler = extensions;
		} else if("AlternateContent".equals(qName)) {
			AlternateContentChoice content = new AlternateContentChoice();
			alternateContents.add(content);
			handler = content;
		} else {
			throw new RuntimeException("Element 'CT_Picture' sholdn't have child element '" + qName + "'!");
		}
		
		return handler;
	}
}
