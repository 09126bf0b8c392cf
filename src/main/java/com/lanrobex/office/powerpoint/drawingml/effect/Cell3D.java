/*
 * Reads the prstMaterial attribute and builds handlers for bevel, lightRig and extLst children,
 * each stored in its own field; other child names throw.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Cell3D extends ElementHandler {
	public Bevel bevel;
	public LightRig lightRig;
	public ExtensionList extLst;
	/**
	 * Default used when prstMaterial is absent; a present value replaces it.
	 */
	public String prstMaterial= "plastic";
	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
		String str = attr.getValue("prstMaterial");
		if (str != null) {
			this.prstMaterial = new String(str);
		}
	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler = null;
		if ("bevel".equals(name)) {
			// A repeated child of the same name replaces the earlier handler, so only the last one
			// stays reachable.
			this.bevel = new Bevel();
			handler = this.bevel;
		} else if ("lightRig".equals(name)) {
			this.lightRig = new LightRig();
			handler = this.lightRig;
		} else if ("extLst".equals(name)) {
			this.extLst = new ExtensionList();
			handler = this.extLst;
		} else {
			throw new RuntimeException(
					"Element 'CT_Cell3D' sholdn't have child element '" + name
							+ "'!");
		}
		return handler;
	}
}
