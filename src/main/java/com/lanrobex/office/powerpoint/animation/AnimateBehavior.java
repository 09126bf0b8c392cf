/*
 * Holds an animate-behaviour element's string attributes and two child objects as they are read
 * from XML. readAttributes copies five optional attributes, and createChild builds the handler for
 * a recognised child, stores it in a field and returns it so the caller can fill it in.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class AnimateBehavior extends ElementHandler {

	public String by;

	public String from;

	public String to;

	public String calcMode;

	public String valueType;

	public CommonBehavior commonBehavior;
	public TimeAnimateValueList timeAnimationValueList;

	@Override
	public void readAttributes(Attributes Attributes) {

		// Each attribute is optional, and a missing one leaves its field null rather than holding
		// a default.
		String byStr = Attributes.getValue("by");
		if (byStr != null) {
			this.by = new String(byStr);
		}

		String fromStr = Attributes.getValue("from");
		if (fromStr != null) {
			this.from = new String(fromStr);
		}

		String toStr = Attributes.getValue("to");
		if (toStr != null) {
			this.to = new String(toStr);
		}

		String calcModeStr = Attributes.getValue("calcmode");
		if (calcModeStr != null) {
			this.calcMode = new String(calcModeStr);
		}

		String valueTypeStr = Attributes.getValue("valueType");
		if (valueTypeStr != null) {
			this.valueType = new String(valueTypeStr);
		}

	}

	@Override
	public ElementHandler createChild(String elementName) {

		ElementHandler elementHandler;

		// A repeated child element replaces the object from the earlier one, because each call
		// builds a new handler.
		if ("cBhvr".equals(elementName)) {

			this.commonBehavior = new CommonBehavior();
			elementHandler = this.commonBehavior;

		} else if ("tavLst".equals(elementName)) {

			this.timeAnimationValueList = new TimeAnimateValueList();
			elementHandler = this.timeAnimationValueList;
		}

		else {
			// Any other child name stops parsing with an unchecked exception that names the
			// element.
			throw new RuntimeException(
					"Element 'CT_TLAnimateBehavior' sholdn't have child element '"
							+ elementName + "'!");
		}

		return elementHandler;
	}

}
