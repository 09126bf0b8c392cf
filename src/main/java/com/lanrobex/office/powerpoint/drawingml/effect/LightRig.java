/*
 * Reads a light rig's rig and dir attributes as strings and builds a SphereCoords handler for its
 * only child, rot.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class LightRig extends ElementHandler {
	public String rig;
	public String dir;
	public SphereCoords rot;
	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
		String str = attr.getValue("rig");
		// Both rig and dir are required: an absent one makes the String constructor throw
		// NullPointerException.
		this.rig = new String(str);
		str = attr.getValue("dir");
		this.dir = new String(str);
	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler = null;
		if ("rot".equals(name)) {
			// A second rot replaces the first.
			this.rot = new SphereCoords();
			handler = this.rot;
		} else {
			throw new RuntimeException("Element 'CT_LightRig' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}

}
