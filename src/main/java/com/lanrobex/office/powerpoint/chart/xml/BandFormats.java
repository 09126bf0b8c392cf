/*
 * Gathers the bandFmt children of one element into a list: each occurrence creates a BandFormat,
 * appends it in document order and returns it for filling, and any other child name throws a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class BandFormats extends ElementHandler {
	public List bandFormats = new ArrayList();

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("bandFmt".equals(name)) {
			BandFormat e = new BandFormat();
			bandFormats.add(e);
			return e;
		}
		throw new RuntimeException("Element 'CT_BandFmts' sholdn't have child element '" + name + "'!");
	}
}
