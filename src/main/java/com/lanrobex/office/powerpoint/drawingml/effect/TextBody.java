/*
 * Reads a text body: one body properties handler, one list style handler, and a paragraph list
 * that grows by one TextParagraph per p child, in document order. It reads no attributes, and any
 * other child name throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TextBody
 */
public class TextBody extends ElementHandler {

	/*
	 * CT_TextBody Text Body
	 */
	public TextBodyProperties bodyProperties;
	public TextListStyle listStyle;
	public List paragraphs = new ArrayList();

	@Override
	public void readAttributes(Attributes attributes) {

	}

	@Override
	public ElementHandler createChild(String localName) {

		ElementHandler child;

		if ("bodyPr".equals(localName)) {
			this.bodyProperties = new TextBodyProperties();
			child = bodyProperties;
		} else if ("lstStyle".equals(localName)) {
			this.listStyle = new TextListStyle();
			child = listStyle;
		} else if ("p".equals(localName)) {
			TextParagraph paragraph = new TextParagraph();
			paragraphs.add(paragraph);
			child = paragraph;
		} else {
			throw new RuntimeException(
					"Element 'CT_TextBody' sholdn't have child element '"
							+ localName + "'!");
		}

		return child;
	}

}
