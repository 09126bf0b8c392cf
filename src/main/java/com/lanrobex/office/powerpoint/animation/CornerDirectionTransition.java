/*
 * Reads the dir attribute of a corner-direction transition into direction, which keeps "lu" when
 * the attribute is absent; the element accepts no children.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_CornerDirectionTransition
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class CornerDirectionTransition extends ElementHandler {
	/**
	 * Direction.
	 * 
	 * ( 'dir' Attribute )
	 */
	public String direction = "lu";


	@Override
	public void readAttributes(Attributes attributes) {
		String dir = attributes.getValue("dir");
		if (dir != null) {
			// The value is stored as given, without checking it against any set of directions.
			direction = new String(dir);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_CornerDirectionTransition' sholdn't have child element '" + name + "'!");
	}

}
