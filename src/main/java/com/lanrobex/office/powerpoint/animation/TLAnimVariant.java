/*
 * Holds one animation value of one of five kinds (boolean, integer, float, string or color), each
 * in its own field and filled by the matching child element. The element itself has no attributes.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.Color2;
import org.xml.sax.Attributes;

public class TLAnimVariant extends ElementHandler {

	/**
	 * Callers find the kind by checking which field is non-null. createChild never clears the
	 * other fields, so several may be set if several children appear.
	 */
	public BooleanAnimValue booleanValue;
	public IntegerAnimValue integerValue;
	public FloatAnimValue floatValue;
	public StringAnimValue stringValue;
	public Color2 colorValue;

	@Override
	public void readAttributes(Attributes Attributes) {

	}

	@Override
	public ElementHandler createChild(String elementName) {

		ElementHandler elementHandler;

		if ("boolVal".equals(elementName)) {

			this.booleanValue = new BooleanAnimValue();
			elementHandler = this.booleanValue;

		} else if ("intVal".equals(elementName)) {

			this.integerValue = new IntegerAnimValue();
			elementHandler = this.integerValue;

		} else if ("fltVal".equals(elementName)) {

			this.floatValue = new FloatAnimValue();
			elementHandler = this.floatValue;

		} else if ("strVal".equals(elementName)) {

			this.stringValue = new StringAnimValue();
			elementHandler = this.stringValue;

		} else if ("clrVal".equals(elementName)) {

			this.colorValue = new Color2();
			elementHandler = this.colorValue;
		} else {
			throw new RuntimeException(
					"Element 'CT_TLAnimVariant' sholdn't have child element '"
							+ elementName + "'!");
		}

		return elementHandler;
	}

}
