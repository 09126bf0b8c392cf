/*
 * Reads one table grid column: its required w attribute becomes the width, and extLst is its only
 * allowed child.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TableCol Table Column
 */
public class TableColumn extends ElementHandler {

	/*
	 * CT_TableCol
	 * 
	 * Table Column
	 */
	public long width; // w
	public ExtensionList extLst;

	@Override
	public void readAttributes(Attributes attributes) {

		String temp;

		// w has no default. If it is missing or not a decimal long, Long.parseLong throws
		// NumberFormatException.
		temp = attributes.getValue("w");
		this.width = Long.parseLong(temp);

	}

	@Override
	public ElementHandler createChild(String localName) {

		if (!"extLst".equals(localName))
			throw new RuntimeException(
					"Element 'CT_TableCol' sholdn't have child element '"
							+ localName + "'!");
		this.extLst = new ExtensionList();
		return extLst;

	}

}
