/*
 * Reads a shape's 3-D settings: three long measurements and a material name from attributes, and
 * two bevels, two colors and an extension list from child elements. Absent attributes keep their
 * defaults, absent children leave their fields null, and an unknown child throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Shape3D extends ElementHandler {

	public long depth = 0;

	public long extrusionHeight = 0;

	public long contourWidth = 0;

	/**
	 * Kept when prstMaterial is absent; any given text replaces it unchecked.
	 */
	public String material = "warmMatte";

	public Bevel bevelTop;

	public Bevel bevelBottom;

	public Color2 extrusionColor;

	public Color2 contourColor;

	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
		String val;
		// Long.parseLong throws NumberFormatException on non-integer text, so z="12700" sets depth
		// to 12700 while z="1.5" throws.
		val = attributes.getValue("z");
		if (val != null) {
			depth = Long.parseLong(val);
		}
		val = attributes.getValue("extrusionH");
		if (val != null) {
			extrusionHeight = Long.parseLong(val);
		}
		val = attributes.getValue("contourW");
		if (val != null) {
			contourWidth = Long.parseLong(val);
		}
		val = attributes.getValue("prstMaterial");
		if (val != null) {
			material = new String(val);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler newChild;

		// bevelT and bevelB both create a Bevel in separate fields; a repeated child replaces the
		// earlier one.
		if ("bevelT".equals(localName)) {
			bevelTop = new Bevel();
			newChild = bevelTop;
		} else if ("bevelB".equals(localName)) {
			bevelBottom = new Bevel();
			newChild = bevelBottom;
		} else if ("extrusionClr".equals(localName)) {
			extrusionColor = new Color2();
			newChild = extrusionColor;
		} else if ("contourClr".equals(localName)) {
			contourColor = new Color2();
			newChild = contourColor;
		} else if ("extLst".equals(localName)) {
			extensions = new ExtensionList();
			newChild = extensions;
		} else {
			throw new RuntimeException("Element 'CT_Shape3D' sholdn't have child element '"
					+ localName + "'!");
		}
		return newChild;
	}

}
