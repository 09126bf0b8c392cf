/*
 * Gathers every comment author child of the list into the authors list in document order; each
 * cmAuthor element gets its own new CommentAuthor handler, which is appended and returned.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_CommentAuthorList
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class CommentAuthorList extends ElementHandler {
	/**
	 * Comment Author.
	 * 
	 * (<code>cmAuthor</code>)
	 */
	public List authors = new ArrayList();


	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		CommentAuthor handler;
		if ("cmAuthor".equals(name)) {
			handler = new CommentAuthor();
			authors.add(handler);
		} else {
			// Only cmAuthor children are allowed; any other name throws an unchecked exception.
			throw new RuntimeException("Element 'CT_CommentAuthorList' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
