/*
 * Holds a document-part content control: it reads no attributes and stores its gallery, category
 * and unique children in single fields. A repeated child replaces the earlier handler, and any
 * other child name throws.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class SdtDocPart extends ElementHandler {
	public StringValue gallery;
	public StringValue category;
	public OnOff unique;

	/**
	 * Left empty because this element's data comes only from its children.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler next;
		if ("docPartGallery".equals(name)) {
			gallery = new StringValue();
			next = gallery;
		} else if ("docPartCategory".equals(name)) {
			category = new StringValue();
			next = category;
		} else if ("docPartUnique".equals(name)) {
			unique = new OnOff();
			next = unique;
		} else {
			throw new RuntimeException("Element 'CT_SdtDocPart' sholdn't have child element '" + name + "'!");
		}
		return next;
	}
}
