/*
 * Reads a motion animation behavior. The string attributes origin, path, pathEditMode and ptsTypes
 * stay null when absent, and rAng is parsed as an int. The children cBhvr, by, from, to and rCtr
 * each get a new handler in their own field, and by, from, to and rCtr all use TimePoint. A
 * repeated child replaces the earlier handler, and any other name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TLAnimateMotionBehavior extends ElementHandler {

	public String origin;
	public String path;
	public String pathEditMode;
	/**
	 * Left at 0 when rAng is absent; a non-integer value throws NumberFormatException.
	 */
	public int rotationAngle;
	public String pointsTypes;
	
	public CommonBehavior behavior;
	public TimePoint by;
	public TimePoint from;
	public TimePoint to;
	public TimePoint rotationCenter;
	
	@Override
	public void readAttributes(Attributes attrs) {
		String str = attrs.getValue("origin");
		if (str != null) {
			origin = new String(str);
		}
		str = attrs.getValue("path");
		if (str != null) {
			path = new String(str);
		}
		str = attrs.getValue("pathEditMode");
		if (str != null) {
			pathEditMode = new String(str);
		}
		str = attrs.getValue("rAng");
		if (str != null) {
			rotationAngle = Integer.parseInt(str);
		}
		str = attrs.getValue("ptsTypes");
		if (str != null) {
			pointsTypes = new String(str);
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
		} else if ("rCtr".equals(uri)) {
			rotationCenter = new TimePoint();
			child = rotationCenter;
		} else {
			throw new RuntimeException("Element 'CT_TLAnimateMotionBehavior' sholdn't have child element '" + uri + "'!");
		}
		return child;
	}
}
