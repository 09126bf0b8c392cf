/*
 * Gathers connection sites: every cxn child gets a fresh ConnectionSite handler appended to
 * connectionSites before it is returned, and other children throw.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ConnectionSiteList extends ElementHandler {
	/**
	 * Entries stay in document order; an element with no cxn children leaves the list empty rather
	 * than null.
	 */
	public List connectionSites = new ArrayList();
	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler = null;
		if ("cxn".equals(name)) {
			handler = new ConnectionSite();
			this.connectionSites.add(handler);
		} else {
			throw new RuntimeException("Element 'CT_ConnectionSiteList' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
