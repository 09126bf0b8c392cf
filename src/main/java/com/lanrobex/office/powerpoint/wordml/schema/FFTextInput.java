/*
 * Assembles a text input form field from its child elements alone, reading no attributes.
 * createChild builds a handler for type, default, maxLength or format, stores it in the matching
 * field and returns it for the child's own parsing; any other name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class FFTextInput extends ElementHandler {

	public FFTextType type;
	public StringValue defaultValue;
	public DecimalNumber maxLength;
	public StringValue format;

	@Override
	public void readAttributes(Attributes attrs) {

		// phase 1: parse attributes
	}

	@Override
	public ElementHandler createChild(String name) {

		// phase 2: create child handlers
		if ("type".equals(name)) {
			this.type = new FFTextType();
			return this.type;
		} else if ("default".equals(name)) {
			// default is a reserved word in Java and cannot be a field name, so this child is
			// stored in defaultValue.
			this.defaultValue = new StringValue();
			return this.defaultValue;
		} else if ("maxLength".equals(name)) {
			this.maxLength = new DecimalNumber();
			return this.maxLength;
		} else if ("format".equals(name)) {
			this.format = new StringValue();
			return this.format;
		} else {
			throw new RuntimeException(
					"Element 'CT_FFTextInput' sholdn't have child element '"
							+ name + "'!");
		}
	}

}
