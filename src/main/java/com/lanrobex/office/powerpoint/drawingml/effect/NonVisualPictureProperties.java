/*
 * Reads the preferRelativeResize flag, which defaults to true, and keeps the picLocks and extLst
 * children in their own fields. A repeated child replaces the earlier handler, and any other child
 * throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Non-visual picture properties (cNvPicPr): whether resizing keeps the original size ratio, and
 * the picture locks.
 */
public class NonVisualPictureProperties extends ElementHandler {
	public boolean preferRelativeResize = true;
	public PictureLocks locks;
	public ExtensionList extensionList;

	@Override
	public void readAttributes(Attributes attr) {
		String tmp = attr.getValue("preferRelativeResize");
		if (tmp != null) {
			// "1" counts as true as well as "true"; "0" or any other text gives false.
			preferRelativeResize = Boolean.parseBoolean(tmp) || "1".equals(tmp);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("picLocks".equals(name)) {
			locks = new PictureLocks();
			return locks;
		} else if ("extLst".equals(name)) {
			extensionList = new ExtensionList();
			return extensionList;
		}
		throw new RuntimeException("Element 'CT_NonVisualPictureProperties' sholdn't have child element '" + name + "'!");
	}
}
