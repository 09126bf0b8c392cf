/*
 * Collects slide id entries. Each sldId child gets a new SlideIdListEntry appended to slideIds, so
 * list order follows document order.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class SlideIdList extends ElementHandler {
	public List<SlideIdListEntry>	slideIds;

	public SlideIdList() {
		slideIds = new ArrayList<SlideIdListEntry>();
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String qName) {
		// Any other child name throws a RuntimeException, and this element has no attributes to
		// read.
		if("sldId".equals(qName)) {
			SlideIdListEntry entry = new SlideIdListEntry();
			slideIds.add(entry);
			return entry;
		} else {
			throw new RuntimeException("Element 'CT_SlideIdList' sholdn't have child element '" + qName + "'!");
		}
	}
}
