/*
 * Parses the non-visual part of a shape the same way PictureNonVisual does, but with cNvSpPr in
 * place of cNvPicPr. Each of cNvPr, cNvSpPr and nvPr gets a new handler stored in its own field.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualDrawingProps;
import com.lanrobex.office.powerpoint.drawingml.effect.NonVisualDrawingShapeProps;

import org.xml.sax.Attributes;

public class ShapeNonVisual extends ElementHandler {
	public NonVisualDrawingProps drawingProps;
	public NonVisualDrawingShapeProps shapeProps;
	public ApplicationNonVisualDrawingProps applicationProps;

	public ShapeNonVisual() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	/**
	 * No attributes are read. A repeated child overwrites its field, and an unrecognised name
	 * throws a RuntimeException that names the child.
	 */
	@Override
	public ElementHandler createChild(String qName) {
		ElementHandler handler = null;
		
		if("cNvPr".equals(qName)) {
			drawingProps = new NonVisualDrawingProps();
			handler = drawingProps;
		} else if("cNvSpPr".equals(qName)) {
			shapeProps = new NonVisualDrawingShapeProps();
			handler = shapeProps;
		} else if("nvPr".equals(qName)) {
			applicationProps = new ApplicationNonVisualDrawingProps();
			handler = applicationProps;
		} else {
			throw new RuntimeException("Element 'CT_ShapeNonVisual' sholdn't have child element '" + qName + "'!");
		}
		
		return handler;
	}

}
