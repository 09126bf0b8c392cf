/*
 * Reads the dir attribute of an eight-direction transition into direction, which defaults to "l"
 * when the attribute is absent, and accepts no children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_EightDirectionTransition
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class EightDirectionTransition extends ElementHandler {
	/**
	 * Direction.
	 * 
	 * ( 'dir' Attribute )
	 */
	public String direction = "l";


	@Override
	public void readAttributes(Attributes attributes) {
		String dir = attributes.getValue("dir");
		if (dir != null) {
			// Any present value is copied into direction without checking it against the allowed
			// directions.
			direction = new String(dir);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_EightDirectionTransition' sholdn't have child element '" + name + "'!");
	}
}
