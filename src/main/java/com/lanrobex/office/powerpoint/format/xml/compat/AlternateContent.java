/*
 * Builds one compatibility block as the parser hands it Choice and Fallback children. Any other
 * child name throws a RuntimeException, which stops the parse.
 */
package com.lanrobex.office.powerpoint.format.xml.compat;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Markup compatibility block (mc:AlternateContent): its choices in document order, each naming
 * the namespaces it requires, and the fallback for consumers that understand none of them.
 */
public class AlternateContent extends ElementHandler {

	public List<Choice> choices = new ArrayList<Choice>();
	/** The first choice, or null when there is none. */
	public Choice choice;
	public Fallback fallback;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("Choice".equals(name)) {
			Choice c = new Choice();
			choices.add(c);
			// Every choice goes into choices, and only the first one is also kept in choice.
			if (choice == null) {
				choice = c;
			}
			return c;
		} else if ("Fallback".equals(name)) {
			// A second Fallback replaces the first.
			fallback = new Fallback();
			return fallback;
		}
		throw new RuntimeException("Element 'CT_AlternateContent' sholdn't have child element '" + name + "'!");
	}
}
