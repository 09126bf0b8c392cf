/*
 * Records one change to run properties: its revision id, author and optional date come from
 * attributes, and the nested rPr child is kept as an OriginalRunProperties.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.math.BigInteger;
import java.util.Date;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.DateTimeType;

public class RunPropertiesChange extends ElementHandler {

	@Override
	public void readAttributes(Attributes attrs) {
		// The id goes through Long.parseLong, so a value that is not a decimal long makes it throw
		// NumberFormatException before the BigInteger is built.
		revisionId = BigInteger.valueOf(Long.parseLong(attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"id")));
		String value = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"author");
		author = new String(value);
		value = attrs.getValue(
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
				"date");
		// date stays null when the attribute is absent.
		if (value != null)
			date = DateTimeType.parseDateTime(value);
	}

	@Override
	public ElementHandler createChild(String uri) {
		// Only rPr is accepted, and any other child throws.
		if ("rPr".equals(uri)) {
			previousRunProperties = new OriginalRunProperties();
			return previousRunProperties;
		} else
			throw new RuntimeException("Element 'CT_RPrChange' sholdn't have child element '" + uri + "'!");
	}

	public BigInteger revisionId;
	public String author;
	public Date date;
	public OriginalRunProperties previousRunProperties;
}
