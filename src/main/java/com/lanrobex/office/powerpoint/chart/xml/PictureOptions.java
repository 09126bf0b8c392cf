/*
 * Collects the optional children of a CT_PictureOptions element: three boolean flags, a picture
 * format and a stack unit. createChild builds each one on demand and keeps it in its own field for
 * later reading.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class PictureOptions extends ElementHandler {
	
	public BooleanVal applyToFront;
	public BooleanVal applyToSides; 
	public BooleanVal applyToEnd;
	public PictureFormat pictureFormat;
	public PictureStackUnit pictureStackUnit;

	@Override
	public ElementHandler createChild(String name) {
		if ("applyToFront".equals(name)) {
			applyToFront = new BooleanVal();
			return applyToFront;
		} else if ("applyToSides".equals(name)) {
			applyToSides = new BooleanVal();
			return applyToSides;
		} else if ("applyToEnd".equals(name)) {
			applyToEnd = new BooleanVal();
			return applyToEnd;
		} else if ("pictureFormat".equals(name)) {
			pictureFormat = new PictureFormat();
			return pictureFormat;
		} else if ("pictureStackUnit".equals(name)) {
			pictureStackUnit = new PictureStackUnit();
			return pictureStackUnit;
		} else {
			throw new RuntimeException("Element 'CT_PictureOptions' sholdn't have child element '" + name + "'!");
		}
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
