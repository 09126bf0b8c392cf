/*
 * Collects extension entries. readAttributes keeps an optional uri attribute. createChild wraps
 * every child element, whatever its name, in a new AlternateContentChoice and appends it to
 * extensions in document order.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.AlternateContentChoice;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class ExtensionList2 extends ElementHandler {
	public List<AlternateContentChoice> extensions;
	public String uri;

	public ExtensionList2() {
		extensions = new ArrayList<AlternateContentChoice>();
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String tempStr = null;

		tempStr = attributes.getValue("uri");
		// uri stays null when the attribute is absent.
		if (tempStr != null) {
			uri = new String(tempStr);
		}
	}

	@Override
	public ElementHandler createChild(String qName) {
		AlternateContentChoice choice = new AlternateContentChoice();
		extensions.add(choice);
		return choice;
	}
}
