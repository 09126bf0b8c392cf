/*
 * Keeps the theme's spDef, lnDef and txDef children, all parsed by the same DefaultShapeDefinition
 * handler, plus an extension list. Each field stays null until its child is seen and is replaced
 * if that child repeats. An unknown child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Theme object defaults (a:objectDefaults): the default shape, line and text box definitions.
 */
public class ObjectStyleDefaults extends ElementHandler {
	public DefaultShapeDefinition shapeDefinition;
	public DefaultShapeDefinition lineDefinition;
	public DefaultShapeDefinition textDefinition;
	public ExtensionList extensionList;

	/**
	 * The element has no attributes to read.
	 */
	@Override
	public void readAttributes(Attributes attr) {
	}

	@Override
	public ElementHandler createChild(String localName) {
		if ("spDef".equals(localName)) {
			shapeDefinition = new DefaultShapeDefinition();
			return shapeDefinition;
		} else if ("lnDef".equals(localName)) {
			lineDefinition = new DefaultShapeDefinition();
			return lineDefinition;
		} else if ("txDef".equals(localName)) {
			textDefinition = new DefaultShapeDefinition();
			return textDefinition;
		} else if ("extLst".equals(localName)) {
			extensionList = new ExtensionList();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_ObjectStyleDefaults' sholdn't have child element '" + localName + "'!");
	}
}
