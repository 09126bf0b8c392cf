/*
 * Records the colour transform type given at construction; the element has no attributes read and
 * no children allowed.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;

public class ComplementTransform extends ElementHandler{
	public ColorTransformType transform;
	/**
	 * The transform is fixed here, since readAttributes leaves all fields alone.
	 */
	public ComplementTransform(ColorTransformType transform2) {
		this.transform=transform2;
	}
	@Override
	public void readAttributes(Attributes attr) {
	
		
	}
	
	@Override
	public ElementHandler createChild(String name)
	{
		throw new RuntimeException("Element 'CT_ComplementTransform' sholdn't have child element '" + name + "'!");
		
	}

}
