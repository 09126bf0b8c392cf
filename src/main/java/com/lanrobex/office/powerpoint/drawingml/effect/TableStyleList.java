/*
 * Reads the list of table styles. The def attribute gives the default style id, and each tblStyle
 * child is appended to styles in document order.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TableStyleList
 */
public class TableStyleList extends ElementHandler {

	/*
	 * CT_TableStyleList Table Styles List
	 */
	public String defaultStyleId; // def (Default Table Style)
	public List styles = new ArrayList();

	@Override
	public void readAttributes(Attributes attributes) {

		String temp;

		// def is required: when it is absent, new String(null) throws NullPointerException.
		temp = attributes.getValue("def");
		this.defaultStyleId = new String(temp);

	}

	/*
	 * CT_TableStyle tblStyle
	 */

	@Override
	public ElementHandler createChild(String localName) {

		ElementHandler child;

		// Any other child name throws, so an extLst here is rejected.
		if ("tblStyle".equals(localName)) {
			TableStyle style = new TableStyle();
			styles.add(style);
			child = style;
		} else
			throw new RuntimeException(
					"Element 'CT_TableStyleList' sholdn't have child element '"
							+ localName + "'!");
		return child;
	}

}
