/*
 * Reads a camera element's prst, fov and zoom attributes, and gives its single allowed child, rot,
 * a SphereCoords handler stored in rot.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Camera extends ElementHandler {
	public String preset;
	public int fieldOfView;
	public SphereCoords rot;
	/**
	 * Kept when the zoom attribute is absent; fov has no such default and stays 0.
	 */
	public int zoom=100000;
	
	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
		String str=attr.getValue("prst");
		// Expects prst to be present: a missing attribute makes the String constructor throw
		// NullPointerException.
		this.preset=new String(str);
		str=attr.getValue("fov");
		if(str!=null){
			this.fieldOfView=Integer.parseInt(str);
		}
		str=attr.getValue("zoom");
		if(str!=null){
			this.zoom=Integer.parseInt(str);
		}
	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler = null;
		if ("rot".equals(name)) {
			this.rot=new SphereCoords();
			handler = this.rot;
		} else {
			throw new RuntimeException("Element 'CT_Camera' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
