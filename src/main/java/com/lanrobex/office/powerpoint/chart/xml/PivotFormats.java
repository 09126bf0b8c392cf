/*
 * Collects every pivotFmt child of a CT_PivotFmts element as a PivotFormat appended to pivotFmts
 * in document order; any other child name throws.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class PivotFormats extends ElementHandler {
	
	/**
	 * Raw list of PivotFormat handlers; it stays empty when there are no children.
	 */
	public List pivotFmts = new ArrayList();

	@Override
	public ElementHandler createChild(String name) {
		if ("pivotFmt".equals(name)) {
			PivotFormat pivotFmt = new PivotFormat();
			pivotFmts.add(pivotFmt);
			return pivotFmt;
		} else {
			throw new RuntimeException("Element 'CT_PivotFmts' sholdn't have child element '" + name + "'!");
		}
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

}
