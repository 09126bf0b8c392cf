/*
 * Captures a colour-animation element. readAttributes keeps the optional colour-space and
 * direction strings, and createChild creates, stores and returns the handler for the
 * common-behaviour, by, from or to child. The from and to children share the Color2 type while by
 * uses its own type, so start and end colours are read the same way.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.Color2;
import org.xml.sax.Attributes;

public class AnimateColorBehavior extends ElementHandler {

	public String colorSpace;

	public String direction;

	public CommonBehavior commonBehavior;
	public TlAnimateColorBy by;
	public Color2 from;
	public Color2 to;

	@Override
	public void readAttributes(Attributes Attributes) {

		// An absent attribute leaves colorSpace or direction null, and no default is filled in.
		String colorSpaceStr = Attributes.getValue("clrSpc");
		if (colorSpaceStr != null) {
			this.colorSpace = new String(colorSpaceStr);
		}

		String directionStr = Attributes.getValue("dir");
		if (directionStr != null) {
			this.direction = new String(directionStr);
		}

	}

	@Override
	public ElementHandler createChild(String elementName) {

		ElementHandler elementHandler;

		if ("cBhvr".equals(elementName)) {

			this.commonBehavior = new CommonBehavior();
			elementHandler = this.commonBehavior;

		} else if ("by".equals(elementName)) {

			this.by = new TlAnimateColorBy();
			elementHandler = this.by;

		} else if ("from".equals(elementName)) {

			this.from = new Color2();
			elementHandler = this.from;

		} else if ("to".equals(elementName)) {

			this.to = new Color2();
			elementHandler = this.to;
		} else {
			throw new RuntimeException(
					"Element 'CT_TLAnimateColorBehavior' sholdn't have child element '"
							+ elementName + "'!");
		}

		return elementHandler;
	}

}
