/*
 * Reads one table row. The required h attribute becomes the height, each tc child is appended to
 * cells as a new cell handler in document order, and extLst is the only other child allowed.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TableRow Table Row
 */
public class TableRow extends ElementHandler {

	/*
	 * CT_TableRow
	 * 
	 * Table Row
	 */
	public long height; // h
	public List cells = new ArrayList(); // tc
	public ExtensionList extLst;

	@Override
	public void readAttributes(Attributes attributes) {

		String temp;

		// There is no default height, so a missing or non-numeric h makes Long.parseLong throw
		// NumberFormatException.
		temp = attributes.getValue("h");
		this.height = Long.parseLong(temp);

	}

	@Override
	public ElementHandler createChild(String localName) {

		ElementHandler child;

		if ("tc".equals(localName)) {
			TableCell cell = new TableCell();
			cells.add(cell);
			child = cell;
		} else {
			if (!"extLst".equals(localName))
				throw new RuntimeException(
						"Element 'CT_TableRow' sholdn't have child element '"
								+ localName + "'!");
			this.extLst = new ExtensionList();
			child = extLst;
		}
		return child;
	}

}
