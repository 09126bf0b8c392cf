/*
 * Reads a colour change effect: the useA flag, plus clrFrom and clrTo children, each parsed by its
 * own Color2 handler.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ColorChangeEffect extends ElementHandler {
	public Color2 colorFrom;
	public Color2 colorTo;
	/**
	 * Stays true unless useA is present with a value other than "1" or "true" in any letter case;
	 * useA="0" gives false.
	 */
	public boolean useAlpha=true;	
	
	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
		String str = attr.getValue("useA");
		if(str!=null){
			this.useAlpha=Boolean.parseBoolean(str)||"1".equals(str);
		}
	}

	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler = null;
		if ("clrFrom".equals(name)) {
			this.colorFrom = new Color2();
			handler = this.colorFrom;
		} else if ("clrTo".equals(name)) {
			// A separate Color2 instance is made for each end, so the two colours never share
			// state.
			this.colorTo = new Color2();
			handler = this.colorTo;
		} else {
			throw new RuntimeException("Element 'CT_ColorChangeEffect' sholdn't have child element '" + name + "'!");
		}
		return handler;		
	}
}
