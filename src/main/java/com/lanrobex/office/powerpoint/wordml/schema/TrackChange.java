/*
 * Records the revision id, the author and the optional date of a change marker element, and
 * accepts no children. The id passes through Long.parseLong, so a missing, non-numeric or
 * out-of-long-range id throws NumberFormatException. A missing author throws NullPointerException
 * from the String copy constructor, and a missing date leaves date null.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;
import java.util.Date;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.DateTimeType;

public class TrackChange extends ElementHandler {
	public BigInteger revisionId;
	public String author;
	public Date date;

	@Override
	public void readAttributes(final Attributes attributes) {
		final String id = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "id");
		this.revisionId = BigInteger.valueOf(Long.parseLong(id));
		this.author = new String(attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "author"));
		final String dateValue = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"date");
		if (dateValue != null) {
			this.date = DateTimeType.parseDateTime(dateValue);
		}
	}

	@Override
	public ElementHandler createChild(final String s) {
		throw new RuntimeException("Element 'CT_TrackChange' sholdn't have child element '" + s + "'!");
	}
}
