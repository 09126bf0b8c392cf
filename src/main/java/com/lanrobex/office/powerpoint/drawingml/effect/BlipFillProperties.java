/*
 * Parses a blip fill element: readAttributes takes the optional dpi and rotWithShape attributes,
 * and createChild builds a handler for each recognised child (blip, srcRect, tile, stretch), keeps
 * it in the matching public field and returns it.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class BlipFillProperties extends ElementHandler {
	public long dpi ;
	public boolean rotWithShape ;
	public Blip blip;
	public RelativeRect srcRect;
	public TileInfoProperties tile;
	public StretchInfoProperties stretch;
	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
		String str = attr.getValue("dpi");
		if (str != null) {
			this.dpi = Long.parseLong(str);
		}
		str = attr.getValue("rotWithShape");
		if (str != null) {
			// Accepts "true" in any letter case or "1" as true; any other present value, such as
			// "0", sets false, while an absent attribute leaves the field untouched.
			this.rotWithShape = Boolean.parseBoolean(str)||"1".equals(str);
		}
	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler = null;
		if ("blip".equals(name)) {
			this.blip = new Blip();
			handler = this.blip;
		} else if ("srcRect".equals(name)) {
			this.srcRect = new RelativeRect();
			handler = this.srcRect;
		} else if ("tile".equals(name)) {
			this.tile = new TileInfoProperties();
			handler = this.tile;
		} else if ("stretch".equals(name)) {
			this.stretch = new StretchInfoProperties();
			handler = this.stretch;
		} else {
			// Any other child name throws a RuntimeException instead of being ignored.
			throw new RuntimeException(
					"Element 'CT_BlipFillProperties' sholdn't have child element '"
							+ name + "'!");
		}
		return handler;
	}
}
