/*
 * Gathers the camera, lightRig, backdrop and extLst child elements into four fields, creating each
 * handler on demand. Any other child is rejected with a RuntimeException, and attributes are
 * ignored.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Scene3D extends ElementHandler {

	public Camera camera;

	public LightRig lightRig;

	public Backdrop backdrop;

	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {

	}

	@Override
	public ElementHandler createChild(String localName) {
		// A field stays null when its child never appears, and a repeated child replaces the
		// earlier handler; for example, a second camera discards the first Camera.
		ElementHandler newChild;
		if ("camera".equals(localName)) {
			camera = new Camera();
			newChild = camera;
		} else if ("lightRig".equals(localName)) {
			lightRig = new LightRig();
			newChild = lightRig;
		} else if ("backdrop".equals(localName)) {
			backdrop = new Backdrop();
			newChild = backdrop;
		} else if ("extLst".equals(localName)) {
			extensions = new ExtensionList();
			newChild = extensions;
		} else
			throw new RuntimeException("Element 'CT_Scene3D' sholdn't have child element '"
					+ localName + "'!");
		return newChild;
	}

}
