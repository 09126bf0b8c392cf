/*
 * Parses a single slide comment. readAttributes reads the author id, the optional creation date
 * and the index. createChild builds handlers for the position, text and extension-list children
 * and keeps each in its field.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.Date;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.Point2D;
import com.lanrobex.office.powerpoint.xsd.types.DateTimeType;
import com.lanrobex.office.powerpoint.xsd.types.StringType;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_Comment
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 * 
 */
public class Comment extends ElementHandler {
	/**
	 * Slide Positioning.
	 * 
	 * (<code>pos</code>)
	 */
	public Point2D position;
	/**
	 * Comment Text.
	 * 
	 * (<code>text</code>)
	 */
	public StringType text;
	/**
	 * Comment Extension List.
	 * 
	 * (<code>extLst</code>)
	 */
	public ExtensionListModify extensions;

	/**
	 * Author Id.
	 * 
	 * ( 'authorId' Attribute )
	 */
	public long authorId;
	/**
	 * Comment Creation Date.
	 * 
	 * ( 'dt' Attribute )
	 */
	public Date date;
	/**
	 * Non-Visual Index.
	 * 
	 * ( 'idx' Attribute )
	 */
	public long index;

	@Override
	public void readAttributes(Attributes attributes) {
		// authorId is required: an absent or non-numeric value makes Long.parseLong throw
		// NumberFormatException; for example "12" gives 12 but "abc" fails.
		String authorIdStr = attributes.getValue("authorId");
		authorId = Long.parseLong(authorIdStr);
		
		String dtStr = attributes.getValue("dt");
		// dt is optional; when absent, date stays null, otherwise DateTimeType.parseDateTime turns
		// the text into the date.
		if (dtStr != null) {
			date = DateTimeType.parseDateTime(dtStr);
		}
		
		// idx is required in the same way as authorId, so a missing idx throws after authorId and
		// date have already been set.
		String idxStr = attributes.getValue("idx");
		index = Long.parseLong(idxStr);
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler;
		if ("pos".equals(name)) {
			position = new Point2D();
			handler = position;
		} else if ("text".equals(name)) {
			text = new StringType();
			handler = text;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionListModify();
			handler = extensions;
		} else {
			throw new RuntimeException("Element 'CT_Comment' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
