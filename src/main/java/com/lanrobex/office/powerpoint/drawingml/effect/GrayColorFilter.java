/*
 * Records the colour transform type given by its creator and nothing from the element itself. It
 * reads no attributes, and any child element throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.fill.color.ColorTransformType;

/**
 * Leaf gray element (CT_GrayscaleTransform) that only records the transform type given by its
 * creator.
 */
public class GrayColorFilter extends ElementHandler {
	/**
	 * Holds whatever the creator passed, including null.
	 */
	public ColorTransformType transform;

	public GrayColorFilter(ColorTransformType transform) {
		this.transform = transform;
	}

	@Override
	public void readAttributes(Attributes attr) {
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_GrayscaleTransform' sholdn't have child element '" + name + "'!");
	}
}
