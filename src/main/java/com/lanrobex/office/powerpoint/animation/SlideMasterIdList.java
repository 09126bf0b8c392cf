/*
 * Collects the master id list. Each sldMasterId child becomes a new SlideMasterIdListEntry
 * appended to slideMasterIds in document order, and any other child name throws a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SlideMasterIdList extends ElementHandler {

	/**
	 * Starts empty, so an element without entries yields an empty list rather than null.
	 */
	public List slideMasterIds = new ArrayList();
	
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String uri) {
		if ("sldMasterId".equals(uri)) {
			SlideMasterIdListEntry sldMasterId = new SlideMasterIdListEntry();
			slideMasterIds.add(sldMasterId);
			return sldMasterId;
		}
		throw new RuntimeException("Element 'CT_SlideMasterIdList' sholdn't have child element '" + uri + "'!");
	}
}
