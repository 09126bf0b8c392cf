/*
 * Collects tab stops. Each tab child creates a new TextTabStop, appends it to tabs and returns it
 * so its attributes can be read, which keeps document order and duplicates. Any other child name
 * throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TextTabStopList extends ElementHandler {
	// Child and Content
	public List tabs = new ArrayList();

	public TextTabStopList() {
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String localName) {
		if ("tab".equals(localName)) {
			TextTabStop tabStop = new TextTabStop();
			this.tabs.add(tabStop);
			return tabStop;
		}
		throw new RuntimeException(
				"Element 'CT_TextTabStopList' sholdn't have child element '" + localName + "'!");
	}

}
