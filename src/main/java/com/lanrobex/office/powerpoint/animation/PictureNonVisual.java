/*
 * Parses the non-visual part of a picture. Each of the cNvPr, cNvPicPr and nvPr children gets a
 * new handler, kept in its own field and returned to the parser.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualDrawingProps;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualPictureProperties;

import org.xml.sax.Attributes;

public class PictureNonVisual extends ElementHandler {
	public NonVisualDrawingProps drawingProps;
	public NonVisualPictureProperties pictureLocks;
	public ApplicationNonVisualDrawingProps applicationProps;

	public PictureNonVisual() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	/**
	 * No attributes are read. A missing child leaves its field null, and a repeated one replaces
	 * the earlier handler. Any other name throws a RuntimeException.
	 */
	@Override
	public ElementHandler createChild(String qName) {
		ElementHandler handler = null;
		
		if("cNvPr".equals(qName)) {
			drawingProps = new NonVisualDrawingProps();
			handler = drawingProps;
		} else if("cNvPicPr".equals(qName)) {
			pictureLocks = new NonVisualPictureProperties();
			handler = pictureLocks;
		} else if("nvPr".equals(qName)) {
			applicationProps = new ApplicationNonVisualDrawingProps();
			handler = applicationProps;
		} else {
			throw new RuntimeException("Element 'CT_PictureNonVisual' sholdn't have child element '" + qName + "'!");
		}
		
		return handler;
	}
}
