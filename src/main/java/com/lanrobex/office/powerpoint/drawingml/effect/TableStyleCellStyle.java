/*
 * Reads the cell formatting of a table style part: borders, a fill, a fill reference and 3D
 * settings, each created when its child element appears. It has no attributes to read, and any
 * other child, extLst included, throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TableStyleCellStyle
 */
public class TableStyleCellStyle extends ElementHandler {

	/*
	 * CT_TableStyleCellStyle
	 * 
	 * Table Cell Style
	 */
	public TableCellBorderStyle cellBorders; // tcBdr
	public FillProperties fill; // fill
	public StyleMatrixReference fillReference; // fillRef
	public Cell3D cell3d; // cell3D

	@Override
	public ElementHandler createChild(String localName) {

		ElementHandler child;

		// fill and fillRef are held in separate fields, so both are set if both elements occur.
		if ("tcBdr".equals(localName)) {
			this.cellBorders = new TableCellBorderStyle();
			child = cellBorders;
		} else if ("fill".equals(localName)) {
			this.fill = new FillProperties();
			child = fill;
		} else if ("fillRef".equals(localName)) {
			this.fillReference = new StyleMatrixReference();
			child = fillReference;
		} else if ("cell3D".equals(localName)) {
			this.cell3d = new Cell3D();
			child = cell3d;
		} else {
			throw new RuntimeException(
					"Element 'CT_TableStyleCellStyle' sholdn't have child element '"
							+ localName + "'!");
		}

		return child;
	}

	@Override
	public void readAttributes(Attributes attributes) {

	}

}
