/*
 * Reads the style for one part of a table, holding at most one text style and one cell style taken
 * from its tcTxStyle and tcStyle children. It reads no attributes and rejects any other child.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TablePartStyle
 */
public class TablePartStyle extends ElementHandler {

	/*
	 * CT_TablePartStyle
	 * 
	 * Table Part Style
	 */
	public TableStyleTextStyle textStyle;
	public TableStyleCellStyle cellStyle;

	@Override
	public void readAttributes(Attributes attributes) {

	}

	@Override
	public ElementHandler createChild(String localName) {

		ElementHandler child;

		// A repeated tcTxStyle or tcStyle replaces the earlier handler.
		if ("tcTxStyle".equals(localName)) {
			this.textStyle = new TableStyleTextStyle();
			child = textStyle;
		} else if ("tcStyle".equals(localName)) {
			this.cellStyle = new TableStyleCellStyle();
			child = cellStyle;
		} else {
			throw new RuntimeException(
					"Element 'CT_TablePartStyle' sholdn't have child element '"
							+ localName + "'!");
		}
		return child;
	}

}
