/*
 * Reads a rotation behavior's by, from and to as ints and accepts only a cBhvr child. Any other
 * child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TLAnimateRotationBehavior extends ElementHandler {

	/**
	 * Absent attributes leave 0, so a missing value cannot be told apart from an explicit "0".
	 */
	public int by;
	public int from;
	public int to;
	
	public CommonBehavior behavior;
	
	@Override
	public void readAttributes(Attributes attrs) {
		String str = attrs.getValue("by");
		if (str != null) {
			by = Integer.parseInt(str);
		}
		str = attrs.getValue("from");
		if (str != null) {
			from = Integer.parseInt(str);
		}
		str = attrs.getValue("to");
		if (str != null) {
			to = Integer.parseInt(str);
		}
	}

	@Override
	public ElementHandler createChild(String uri) {
		if ("cBhvr".equals(uri)) {
			behavior = new CommonBehavior();
			return behavior;
		}
		throw new RuntimeException("Element 'CT_TLAnimateRotationBehavior' sholdn't have child element '" + uri + "'!");
	}
}
