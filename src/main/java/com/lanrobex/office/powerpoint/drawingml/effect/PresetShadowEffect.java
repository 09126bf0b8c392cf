/*
 * Parses a preset shadow: a required prst name, optional dist and dir numbers, and color children
 * chosen by element name. createChild maps six color element names to six handler classes and
 * stores each new handler in its own field.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class PresetShadowEffect extends ElementHandler {
	
	// att.
	public String presetName;

	/**
	 * distance and direction keep 0 unless dist or dir is present; dist is parsed as a long and
	 * dir as an int.
	 */
	public long distance = 0;

	public int direction = 0;
	
	// ele.
	public ScRgbColor2 scRgbColor;

	public SrgbColor srgbColor;

	public ScRgbColor4 hslColor;

	public ScRgbColor3 sysColor;

	public SchemeColor schemeColor;

	public ScRgbColor presetColor;
	
	public PresetShadowEffect() {
		
	}
	
	@Override
	public void readAttributes(Attributes attr) {
		String tmp = attr.getValue("prst");
		// prst must be present, or new String(null) throws NullPointerException before dist and
		// dir are read.
		presetName = new String(tmp);
		
		tmp = attr.getValue("dist");
		if (tmp != null) {
			distance = Long.parseLong(tmp);
		}
		
		tmp = attr.getValue("dir");
		if (tmp != null) {
			direction = Integer.parseInt(tmp);
		}
	}
	
	@Override
	public ElementHandler createChild(String qname) {
		ElementHandler child;
		// Each color name fills only its own field, so two colors of different kinds leave two
		// fields set, and a repeat of the same kind replaces the earlier one.
		if ("scrgbClr".equals(qname)) {
			scRgbColor = new ScRgbColor2();
			child = scRgbColor;
		} else if ("srgbClr".equals(qname)) {
			srgbColor = new SrgbColor();
			child = srgbColor;
		} else if ("hslClr".equals(qname)) {
			hslColor = new ScRgbColor4();
			child = hslColor;
		} else if ("sysClr".equals(qname)) {
			sysColor = new ScRgbColor3();
			child = sysColor;
		} else if ("schemeClr".equals(qname)) {
			schemeColor = new SchemeColor();
			child = schemeColor;
		} else if ("prstClr".equals(qname)) {
			presetColor = new ScRgbColor();
			child = presetColor;
		} else {
			throw new RuntimeException("Element 'CT_PresetShadowEffect' sholdn't" +
					" have child element '" + qname + "'!");
		}
		return child;
	}
}
