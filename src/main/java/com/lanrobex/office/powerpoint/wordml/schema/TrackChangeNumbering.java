/*
 * Reads a numbering-change record from attributes in the WordprocessingML main namespace: a
 * revision id, an author, an optional date and optional original text. The element takes no
 * children.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.DateTimeType;

import java.math.BigInteger;
import java.util.Date;

import org.xml.sax.Attributes;

/**
 * Handler for the CT_TrackChangeNumbering element.
 */
public class TrackChangeNumbering extends ElementHandler 
{
/**
     * <b>REQUIRED</b>
	 */
	public BigInteger revisionId;
/**
     * <b>REQUIRED</b>
	 */
	public String author;

	public Date date;

	public String original;

	@Override
	public void readAttributes(Attributes attrs) {
		// id is parsed as a long before widening to BigInteger, so it must be present and within
		// long range: "42" gives 42, while a missing id throws NumberFormatException.
		this.revisionId = BigInteger.valueOf(Long.parseLong(attrs
				.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "id")));
		String authorValue = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "author");
		this.author = (new String(authorValue));
		String dateValue = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "date");
		// The date is converted by DateTimeType.parseDateTime only when present; otherwise date
		// stays null.
		if (dateValue != null)
			this.date = DateTimeType.parseDateTime(dateValue);
		String originalValue = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "original");
		if (originalValue != null)
			this.original = (new String(originalValue));
	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_TrackChangeNumbering' sholdn't have child element '"
						+ elementName + "'!");
	}
}
