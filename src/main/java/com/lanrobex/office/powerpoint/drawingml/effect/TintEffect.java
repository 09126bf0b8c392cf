package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * The DrawingML definition for a tint effect. A tint effect can be used to
 * change the hue of a color value. This may not necessarily lighten or darken
 * the color, although it has that capacity. An increase in the tint of a color
 * simply means that the hue of the instance color will be closer to the hue of
 * the specified effect.
 */
public class TintEffect extends ElementHandler {

	/**
	 * Both fields stay 0 when their attribute is missing; the values are kept raw as written, with
	 * no scaling.
	 */
	public int hue = 0;

	public int amount = 0;

	@Override
	public void readAttributes(Attributes attrs) {
		String hue_str = attrs.getValue("hue");
		if (hue_str != null) {
			this.hue = Integer.parseInt(hue_str);
		}
		String amount_str = attrs.getValue("amt");
		if (amount_str != null) {
			// A non-integer amt throws NumberFormatException and stops the parse.
			this.amount = Integer.parseInt(amount_str);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		throw new RuntimeException("Element 'CT_TintEffect' sholdn't have child element '"
				+ localName + "'!");
	}

}
