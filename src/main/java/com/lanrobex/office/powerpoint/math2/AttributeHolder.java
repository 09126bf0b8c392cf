/*
 * Base class for the math objects, giving them one shared lookup of a named Value in a raw map.
 */
package com.lanrobex.office.powerpoint.math2;

import com.lanrobex.office.powerpoint.fill.Value;

import java.util.Map;

public abstract class AttributeHolder {
	/**
	 * Returns null for a null map, an empty map, a missing name or a name mapped to null, so
	 * callers cannot tell these cases apart.
	 */
	public Value lookupAttribute(Map attributes, String atrrName) {
		if (attributes != null && attributes.size() > 0) {
			Value v = (Value) attributes.get(atrrName);
			if (v != null) {
				return v;
			}
		}
		return null;
	}
}
