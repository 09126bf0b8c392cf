/*
 * Parses common view properties: the varScale flag and the scale and origin children, each child
 * getting a new handler that createChild stores in its field and returns.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.Point2D;
import com.lanrobex.office.powerpoint.drawingml.effect.Scale2D;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_CommonViewProperties
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class CommonViewProperties extends ElementHandler {
	/**
	 * Scale.
	 * 
	 * (<code>scale</code>)
	 */
	public Scale2D scale;
	/**
	 * Origin.
	 * 
	 * (<code>origin</code>)
	 */
	public Point2D origin;

	/**
	 * Variable Scale.
	 * 
	 * ( 'varScale' Attribute )
	 */
	public boolean varScale = false;


	@Override
	public void readAttributes(Attributes attributes) {
		String varScaleStr = attributes.getValue("varScale");
		// A value of "1" or case-insensitive "true" sets varScale; "0", "false" or other text
		// clears it, and no attribute keeps false.
		if (varScaleStr != null) {
			varScale = Boolean.parseBoolean(varScaleStr) || "1".equals(varScaleStr);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler;
		if ("scale".equals(name)) {
			scale = new Scale2D();
			handler = scale;
		} else if ("origin".equals(name)) {
			origin = new Point2D();
			handler = origin;
		} else {
			// Children other than scale and origin throw an unchecked exception.
			throw new RuntimeException("Element 'CT_CommonViewProperties' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
