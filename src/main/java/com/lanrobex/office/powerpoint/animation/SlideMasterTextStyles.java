/*
 * Holds a master's three text list styles (title, body and other) plus an optional extension list.
 * Each known child name creates a new handler in its field, and a repeat replaces the earlier one.
 * Any other name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.drawingml.effect.TextListStyle;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SlideMasterTextStyles extends ElementHandler {

	public TextListStyle titleStyle;
	public TextListStyle bodyStyle;
	public TextListStyle otherStyle;
	public ExtensionList extensionList;
	
	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String uri) {
		ElementHandler child;
		// The three style children share the TextListStyle type and differ only in which field
		// they fill.
		if ("titleStyle".equals(uri)) {
			titleStyle = new TextListStyle();
			child = titleStyle;
		} else if ("bodyStyle".equals(uri)) {
			bodyStyle = new TextListStyle();
			child = bodyStyle;
		} else if ("otherStyle".equals(uri)) {
			otherStyle = new TextListStyle();
			child = otherStyle;
		} else if ("extLst".equals(uri)) {
			extensionList = new ExtensionList();
			child = extensionList;
		} else {
			throw new RuntimeException("Element 'CT_SlideMasterTextStyles' sholdn't have child element '" + uri + "'!");
		}
		return child;
	}
}
