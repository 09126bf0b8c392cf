/*
 * Reads the type, encoding and href attributes of an annotationXML element and accepts arbitrary
 * child markup.
 */
package com.lanrobex.office.powerpoint.inkml;

import com.lanrobex.office.powerpoint.format.xml.AlternateContentChoice;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class AnnotationXmlElement extends ElementHandler {
	public String type;
	public String encoding;
	public String href;

	@Override
	public void readAttributes(Attributes attr) {
		String tempVal = null;
		tempVal = attr.getValue("", "type");
		if (tempVal != null)
			type = new String(tempVal);
		tempVal = attr.getValue("", "encoding");
		if (tempVal != null)
			encoding = new String(tempVal);
		tempVal = attr.getValue("", "href");
		if (tempVal != null)
			href = new String(tempVal);
	}

	@Override
	public ElementHandler createChild(String namespace, String name) {
		// Any child element is accepted here.
		ElementHandler ret = null;
		// Every child, whatever its name or namespace, gets a fresh AlternateContentChoice handler
		// that this element keeps no reference to, so the nested content is not stored in any
		// field here.
		ret = new AlternateContentChoice();
		return ret;
	}

	@Override
	public ElementHandler createChild(String name) {
		return createChild(null, name);
	}
}
