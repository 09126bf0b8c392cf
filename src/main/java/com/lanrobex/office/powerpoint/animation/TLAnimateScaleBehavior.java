/*
 * Reads a scale behavior's zoomContents flag and routes cBhvr, by, from and to into new handlers,
 * the last three as TimePoint. A repeated child replaces the earlier handler, and any other name
 * throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TLAnimateScaleBehavior extends ElementHandler {

	public boolean zoomContents;
	public CommonBehavior behavior;
	public TimePoint by;
	public TimePoint from;
	public TimePoint to;
	
	@Override
	public void readAttributes(Attributes attrs) {
		String str = attrs.getValue("zoomContents");
		if (str != null) {
			// zoomContents is true only for "true" in any case or for "1", and stays false when
			// absent.
			zoomContents = Boolean.parseBoolean(str) || "1".equals(str);
		}
	}

	@Override
	public ElementHandler createChild(String uri) {
		ElementHandler child;
		if ("cBhvr".equals(uri)) {
			behavior = new CommonBehavior();
			child = behavior;
		} else if ("by".equals(uri)) {
			by = new TimePoint();
			child = by;
		} else if ("from".equals(uri)) {
			from = new TimePoint();
			child = from;
		} else if ("to".equals(uri)) {
			to = new TimePoint();
			child = to;
		} else {
			throw new RuntimeException("Element 'CT_TLAnimateScaleBehavior' sholdn't have child element '" + uri + "'!");
		}
		return child;
	}
}
