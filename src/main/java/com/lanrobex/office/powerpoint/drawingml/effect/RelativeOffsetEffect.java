/*
 * Reads two optional integer offsets from the tx and ty attributes; each keeps 0 when its
 * attribute is absent, and any child element is rejected.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class RelativeOffsetEffect extends ElementHandler {

	public int offsetX = 0;

	public int offsetY = 0;

	public RelativeOffsetEffect() {

	}

	@Override
	public void readAttributes(Attributes attr) {
		String tmp = attr.getValue("tx");
		if (tmp != null) {
			// tx is parsed before ty, so a bad ty throws NumberFormatException after offsetX is
			// already set.
			offsetX = Integer.parseInt(tmp);
		}

		tmp = attr.getValue("ty");
		if (tmp != null) {
			offsetY = Integer.parseInt(tmp);
		}
	}

	@Override
	public ElementHandler createChild(String qname) {
		throw new RuntimeException("Element 'CT_RelativeOffsetEffect' sholdn't"
				+ " have child element '" + qname + "'!");
	}

}
