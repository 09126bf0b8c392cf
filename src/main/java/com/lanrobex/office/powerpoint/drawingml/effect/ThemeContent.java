/*
 * Parses the root of a theme: the name attribute, which stays the empty string when absent, and
 * five optional children, each created on demand and kept in its own field. A repeated child
 * replaces the handler made before it, so only the last one's content is kept. An unknown child
 * name throws a RuntimeException that ends the parse.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Root of a theme part (a:theme). The theme's colours, fonts and format scheme are in
 * baseStyles; each child stays null when absent.
 */
public class ThemeContent extends ElementHandler {
	/**
	 * Starts as "" and readAttributes only ever assigns a non-null value, so reading it never
	 * gives null.
	 */
	public String name = "";
	public BaseStyles baseStyles;
	public ObjectStyleDefaults objectDefaults;
	public ColorSchemeList extraColorSchemes;
	public CustomColorList customColors;
	public ExtensionList extensionList;

	@Override
	public void readAttributes(Attributes attr) {
		String value = attr.getValue("name");
		if (value != null) {
			name = new String(value);
		}
	}

	@Override
	public ElementHandler createChild(String localName) {
		if ("themeElements".equals(localName)) {
			baseStyles = new BaseStyles();
			return baseStyles;
		} else if ("objectDefaults".equals(localName)) {
			objectDefaults = new ObjectStyleDefaults();
			return objectDefaults;
		} else if ("extraClrSchemeLst".equals(localName)) {
			extraColorSchemes = new ColorSchemeList();
			return extraColorSchemes;
		} else if ("custClrLst".equals(localName)) {
			customColors = new CustomColorList();
			return customColors;
		} else if ("extLst".equals(localName)) {
			extensionList = new ExtensionList();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_OfficeStyleSheet' sholdn't have child element '" + localName + "'!");
	}
}
