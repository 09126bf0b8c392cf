/*
 * Marks an anchored object as having no text wrap: it reads no attributes, and createChild throws
 * for any child.
 */
package com.lanrobex.office.powerpoint.io.xml.wordprocessingdrawing;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * Java class for CT_WrapNone complex type.
 * </p>
 */
public class WrapNone extends ElementHandler {
   
	/**
	 * There is nothing to read here; only the handler's presence in the parent's wrapNone field
	 * carries meaning.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_WrapNone' sholdn't have child element '"
						+ elementName + "'!");
	}

}
