/*
 * Holds a date content control. readAttributes parses the optional fullDate attribute into a Date.
 * createChild builds a handler for each of the four allowed children and stores it in its own
 * field. Each field holds one handler, so a repeated child replaces the earlier one.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.Date;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.DateTimeType;

import org.xml.sax.Attributes;

public class SdtDate extends ElementHandler {
	public Date fullDate;
	public StringValue dateFormat;
	public Lang language;
	public SdtDateMapping mappedDataStorage;
	public CalendarType calendar;
	@Override
	public void readAttributes(Attributes attrs) {
		// attribute
		String fullDate_val_ = attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "fullDate");
		// A missing fullDate leaves the field null; parsing is left to DateTimeType, whose handling
		// of bad text is not checked here.
		if (fullDate_val_ != null) {
			fullDate = DateTimeType.parseDateTime(fullDate_val_);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler next;
		if ("dateFormat".equals(name)) {
			dateFormat = new StringValue();
			next = dateFormat;
		} else if ("lid".equals(name)) {
			language = new Lang();
			next = language;
		} else if ("storeMappedDataAs".equals(name)) {
			mappedDataStorage = new SdtDateMapping();
			next = mappedDataStorage;
		} else if ("calendar".equals(name)) {
			calendar = new CalendarType();
			next = calendar;
		} else {
			// An unexpected child, such as a misspelled name, ends the parse with a
			// RuntimeException that names the schema type CT_SdtDate.
			throw new RuntimeException("Element 'CT_SdtDate' sholdn't have child element '" + name + "'!");
		}
		return next;
	}
}
