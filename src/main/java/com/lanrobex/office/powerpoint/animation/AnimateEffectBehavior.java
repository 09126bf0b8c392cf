/*
 * Captures an effect-animation element. readAttributes copies three optional string attributes,
 * and createChild stores a fresh handler for the common-behaviour or progress child in its field
 * and returns it.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class AnimateEffectBehavior extends ElementHandler {

	public String transition;

	public String filter;

	public String progressList;

	public CommonBehavior commonBehavior;
	/**
	 * Filled only when a progress child is seen, and its value lands in whichever typed slot of
	 * TLAnimVariant matches that child element.
	 */
	public TLAnimVariant progress;

	@Override
	public void readAttributes(Attributes Attributes) {

		String transitionStr = Attributes.getValue("transition");
		if (transitionStr != null) {
			this.transition = new String(transitionStr);
		}

		String filterStr = Attributes.getValue("filter");
		if (filterStr != null) {
			this.filter = new String(filterStr);
		}

		String progressListStr = Attributes.getValue("prLst");
		if (progressListStr != null) {
			this.progressList = new String(progressListStr);
		}

	}

	@Override
	public ElementHandler createChild(String elementName) {

		ElementHandler elementHandler;

		if ("cBhvr".equals(elementName)) {

			this.commonBehavior = new CommonBehavior();
			elementHandler = this.commonBehavior;

		} else if ("progress".equals(elementName)) {

			this.progress = new TLAnimVariant();
			elementHandler = this.progress;
		} else {
			// Unknown children throw, so unrecognised markup is never skipped silently.
			throw new RuntimeException(
					"Element 'CT_TLAnimateEffectBehavior' sholdn't have child element '"
							+ elementName + "'!");
		}

		return elementHandler;
	}

}
