/*
 * Child elements are rejected with a RuntimeException, so a run holds only its character data and
 * the optional space setting.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;

/**
 * Math text run. The character data arrives through setText, and the xml:space attribute is
 * recorded.
 */
public class Text extends ElementHandler implements TextContent{

	public String xmlSpace;
	
	public String text;
	
	public Text() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String space = attributes.getValue(
				"http://www.w3.org/XML/1998/namespace", "space");
		// Without xml:space, the field stays null rather than taking a default.
		if (space!=null)
			xmlSpace = new String(space);

	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {

		throw new RuntimeException("Element 'CT_Text' sholdn't have child element '"
				+ tagname + "'!");

	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}

	@Override
	public void setText(String contents) {
		// Character data may come in several calls, so the chunks are joined. For example,
		// setText("a+") then setText("b") leaves text "a+b"; the first call simply assigns.
		text = text!=null? text + contents:contents;
	}

}
