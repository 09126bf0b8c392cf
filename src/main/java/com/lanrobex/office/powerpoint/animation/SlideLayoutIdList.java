/*
 * Collects the layout id list. Each sldLayoutId child becomes a new entry handler appended to
 * slideLayoutIds in document order, and any other child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SlideLayoutIdList extends ElementHandler {

	/**
	 * Raw list that holds only SlideLayoutIdListEntry objects.
	 */
	public List slideLayoutIds = new ArrayList();
	
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String uri) {
		if ("sldLayoutId".equals(uri)) {
			SlideLayoutIdListEntry sldLayoutId = new SlideLayoutIdListEntry();
			slideLayoutIds.add(sldLayoutId);
			return sldLayoutId;
		}
		throw new RuntimeException("Element 'CT_SlideLayoutIdList' sholdn't have child element '" + uri + "'!");
	}
}
