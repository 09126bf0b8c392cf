/*
 * Converts date-time text to a Date through the static parseDateTime, which setText calls; any
 * child element throws and attributes are ignored.
 */
package com.lanrobex.office.powerpoint.xsd.types;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

/**
 * Text handler turning date-time text into a Date using the default time zone, or UTC for text ending in "Z".
 */
public class DateTimeType extends ElementHandler implements TextContent {
	public Date value;

	/**
	 * Both formatters are built on every call, so no SimpleDateFormat state is shared between
	 * calls.
	 */
	public static Date parseDateTime(String value) {
		SimpleDateFormat f1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		SimpleDateFormat f2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// A trailing "Z" selects the seconds-only format in UTC; any other text is read with
			// the millisecond format, so text without milliseconds fails to parse.
			if (value.endsWith("Z")) {
				int zIdx = value.lastIndexOf('Z');
				f2.setTimeZone(TimeZone.getTimeZone("UTC"));
				// Swapping T for a space keeps the length, so zIdx still marks the Z and substring
				// drops it: yyyy-MM-ddTHH:mm:ssZ becomes yyyy-MM-dd HH:mm:ss.
				return f2.parse(value.replace('T', ' ').substring(0, zIdx));
			} else {
				return f1.parse(value.replace('T', ' '));
			}
		} catch (ParseException e) {
			// The failure is printed and then rethrown unchecked, so setText propagates a
			// RuntimeException that wraps the ParseException.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		throw new RuntimeException("Element 'dateTimeType' sholdn't have child element '" + name + "'!");
	}

	@Override
	public void readAttributes(Attributes attrs) {
		// Default do nothing
	}

	@Override
	public void setText(String value) {
		this.value = parseDateTime(value);
	}
}
