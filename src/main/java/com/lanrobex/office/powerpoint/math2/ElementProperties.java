/*
 * Holds the name-to-Value map that the math objects pass to lookupAttribute, plus an owner.
 * putProperty replaces any earlier value under the same name.
 */
package com.lanrobex.office.powerpoint.math2;

import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.fill.BulletStyle;

import java.util.HashMap;
import java.util.Map;

public class ElementProperties {
	private Map properties = new HashMap<>();

	private BulletStyle owner;

	/**
	 * Returns the live map, so changes made through it reach every getter that reads it.
	 */
	public Map getProperties() {
		return properties;
	}

	public void putProperty(String name,Value value) {
		properties.put(name, value);
	}

	public BulletStyle getOwner() {
		return owner;
	}

	public void setOwner(BulletStyle owner) {
		this.owner = owner;
	}


}
