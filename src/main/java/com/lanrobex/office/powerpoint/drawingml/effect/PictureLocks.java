/*
 * Reads eleven lock flags from an element's attributes into public boolean fields and accepts one
 * optional extension-list child. readAttributes checks each attribute on its own. A present
 * attribute overwrites its field, and an absent one leaves the false default in place. createChild
 * builds an ExtensionList only for extLst and throws RuntimeException for any other child name.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class PictureLocks extends ElementHandler {
	public boolean noGrouping = false;
	
	public ExtensionList extensionList;
	
	public boolean noSelect = false;
	
	public boolean noRotate = false;

	public boolean noChangeAspect = false;

	public boolean noMove = false;

	public boolean noResize = false;

	public boolean noEditPoints = false;

	public boolean noAdjustHandles = false;

	public boolean noChangeArrowheads = false;

	public boolean noChangeShapeType = false;

	public boolean noCrop = false;
	
	@Override
	public void readAttributes(Attributes attr) {
		// Each flag becomes true when the text is "1" or, ignoring case, "true"; "0", "false" or
		// any other text gives false. Example: noGrp="1" sets noGrouping, noRot="TRUE" sets
		// noRotate, and noMove="yes" leaves noMove false.
		String tmp = attr.getValue("noGrp");
		if (tmp != null) {
			noGrouping = Boolean.parseBoolean(tmp) || "1".equals(tmp);
		}
		tmp = attr.getValue("noSelect");
		if (tmp != null) {
			noSelect = Boolean.parseBoolean(tmp) || "1".equals(tmp);
		}
		tmp = attr.getValue("noRot");
		if (tmp != null) {
			noRotate = Boolean.parseBoolean(tmp) || "1".equals(tmp);
		}
		tmp = attr.getValue("noChangeAspect");
		if (tmp != null) {
			noChangeAspect = Boolean.parseBoolean(tmp) || "1".equals(tmp);
		}
		tmp = attr.getValue("noMove");
		if (tmp != null) {
			noMove = Boolean.parseBoolean(tmp) || "1".equals(tmp);
		}
		tmp = attr.getValue("noResize");
		if (tmp != null) {
			noResize = Boolean.parseBoolean(tmp) || "1".equals(tmp);
		}
		tmp = attr.getValue("noEditPoints");
		if (tmp != null) {
			noEditPoints = Boolean.parseBoolean(tmp) || "1".equals(tmp);
		}
		tmp = attr.getValue("noAdjustHandles");
		if (tmp != null) {
			noAdjustHandles = Boolean.parseBoolean(tmp) || "1".equals(tmp);
		}
		tmp = attr.getValue("noChangeArrowheads");
		if (tmp != null) {
			noChangeArrowheads = Boolean.parseBoolean(tmp) || "1".equals(tmp);
		}
		tmp = attr.getValue("noChangeShapeType");
		if (tmp != null) {
			noChangeShapeType = Boolean.parseBoolean(tmp) || "1".equals(tmp);
		}
		tmp = attr.getValue("noCrop");
		if (tmp != null) {
			noCrop = Boolean.parseBoolean(tmp) || "1".equals(tmp);
		}
	}
	
	@Override
	public ElementHandler createChild(String qname) {
		ElementHandler child;
		if ("extLst".equals(qname)) {
			// A second extLst child replaces the first, so only the last one read is kept.
			extensionList = new ExtensionList();
			child = extensionList;
		} else {
			throw new RuntimeException("Element 'CT_PictureLocking' sholdn't " +
					"have child element '" + qname + "'!");
		}
		return child;
	}
}
