/*
 * Gathers the slide comments of a comment list: each cm child becomes a new Comment handler that
 * is appended to comments in document order and returned, so repeated children are all kept.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_CommentList
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class CommentList extends ElementHandler {
	/**
	 * Slide Comment.
	 * 
	 * (<code>cm</code>)
	 */
	public List comments = new ArrayList();


	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		Comment comment;
		if ("cm".equals(name)) {
			comment = new Comment();
			comments.add(comment);
		} else {
			// Any other child name is rejected with an unchecked exception.
			throw new RuntimeException("Element 'CT_CommentList' sholdn't have child element '" + name + "'!");
		}
		return comment;
	}
}
