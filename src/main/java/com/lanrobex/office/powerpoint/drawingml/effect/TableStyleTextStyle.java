/*
 * Reads the text formatting that a table style applies to cells. The b and i attributes give bold
 * and italic, and createChild builds a font, font reference or color handler, or an extension
 * list. Each child fills its own field, and unknown names are rejected with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TableStyleTextStyle
 */
public class TableStyleTextStyle extends ElementHandler {

	/*
	 * CT_TableStyleTextStyle
	 * 
	 * Table Cell Text Style
	 */
	public FontCollection font;
	public FontReference fontRef;
	public ScRgbColor2 scrgbClr;
	public SrgbColor srgbClr;
	public ScRgbColor4 hslClr;
	public ScRgbColor3 sysClr;
	public SchemeColor schemeClr;
	public ScRgbColor prstClr;
	public ExtensionList extLst;

	/**
	 * 'def' stays the value of bold and italic when the attribute is absent. A present value is
	 * copied as written, with no check against allowed values.
	 */
	public String bold = "def"; // b (Bold Style)
	public String italic = "def"; // i (Italic Style)

	@Override
	public void readAttributes(Attributes attributes) {

		String temp;

		temp = attributes.getValue("b");
		if (temp != null)
			this.bold = new String(temp);

		temp = attributes.getValue("i");
		if (temp != null)
			this.italic = new String(temp);

	}

	@Override
	public ElementHandler createChild(String localName) {

		ElementHandler child;

		if ("font".equals(localName)) {
			this.font = new FontCollection();
			child = font;
		} else if ("fontRef".equals(localName)) {
			this.fontRef = new FontReference();
			child = fontRef;
		} else if ("scrgbClr".equals(localName)) {
			this.scrgbClr = new ScRgbColor2();
			child = scrgbClr;
		} else if ("srgbClr".equals(localName)) {
			this.srgbClr = new SrgbColor();
			child = srgbClr;
		} else if ("hslClr".equals(localName)) {
			this.hslClr = new ScRgbColor4();
			child = hslClr;
		} else if ("sysClr".equals(localName)) {
			this.sysClr = new ScRgbColor3();
			child = sysClr;
		} else if ("schemeClr".equals(localName)) {
			this.schemeClr = new SchemeColor();
			child = schemeClr;
		} else if ("prstClr".equals(localName)) {
			this.prstClr = new ScRgbColor();
			child = prstClr;
		} else {
			if (!"extLst".equals(localName))
				throw new RuntimeException(
						"Element 'CT_TableStyleTextStyle' sholdn't have child element '"
								+ localName + "'!");
			this.extLst = new ExtensionList();
			child = extLst;
		}
		return child;
	}

}
