/*
 * Gathers the slide entries of an outline view. Each sld child gets a new OutlineViewSlideEntry
 * appended to slides, so list order follows document order.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class OutlineViewSlideList extends ElementHandler {
	public List<OutlineViewSlideEntry> slides;

	public OutlineViewSlideList() {
		slides = new ArrayList<OutlineViewSlideEntry>();
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String qName) {
		// Any other child name throws a RuntimeException, and the entries already added stay in
		// the list.
		if("sld".equals(qName)) {
			OutlineViewSlideEntry entry = new OutlineViewSlideEntry();
			slides.add(entry);
			return entry;
		} else {
			throw new RuntimeException("Element 'CT_OutlineViewSlideList' sholdn't have child element '" + qName + "'!");
		}
	}
}
