/*
 * Collects the custom shows of a list: each custShow child becomes a new CustomShow handler, which
 * is appended to customShows in document order and returned.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_CustomShowList
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class CustomShowList extends ElementHandler {
	/**
	 * Custom Show.
	 * 
	 * (<code>custShow</code>)
	 */
	public List customShows = new ArrayList();


	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		CustomShow handler;
		if ("custShow".equals(name)) {
			handler = new CustomShow();
			customShows.add(handler);
		} else {
			// Any child other than custShow throws an unchecked exception carrying the element and
			// child names.
			throw new RuntimeException("Element 'CT_CustomShowList' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
