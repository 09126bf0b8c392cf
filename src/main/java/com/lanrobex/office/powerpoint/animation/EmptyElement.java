/*
 * Handles an element with no content: it reads no attributes and throws an unchecked exception,
 * naming the child, for any child element.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_Empty
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class EmptyElement extends ElementHandler {

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'CT_Empty' sholdn't have child element '" + name + "'!");
	}

}
