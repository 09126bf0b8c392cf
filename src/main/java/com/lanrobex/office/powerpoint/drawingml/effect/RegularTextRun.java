/*
 * Builds a text run that has no attributes of its own: an rPr child becomes a
 * TextCharacterProperties and a t child becomes a StringType, each kept in its own field.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.StringType;

public class RegularTextRun extends ElementHandler {

	public TextCharacterProperties runProperties;

	public StringType text;

	public RegularTextRun() {
	}

	@Override
	public void readAttributes(Attributes attr) {
	}

	@Override
	public ElementHandler createChild(String qname) {
		ElementHandler result;
		// Either child may be absent, leaving its field null; a repeated one replaces the earlier
		// object, and other names throw.
		if ("rPr".equals(qname)) {
			runProperties = new TextCharacterProperties();
			result = runProperties;
		} else if ("t".equals(qname)) {
			text = new StringType();
			result = text;
		} else {
			throw new RuntimeException("Element 'CT_RegularTextRun' sholdn't"
					+ " have child element '" + qname + "'!");
		}
		return result;
	}
}
