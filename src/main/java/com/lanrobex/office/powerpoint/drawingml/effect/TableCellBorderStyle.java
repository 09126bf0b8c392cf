/*
 * Reads a table cell border style element. It takes no attributes. For each child element it
 * creates a line style handler, stored in the field for that side or diagonal, or an extension
 * list. Any other child name throws, so only nine child names are accepted.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TableCellBorderStyle
 */
public class TableCellBorderStyle extends ElementHandler {

	/*
	 * CT_TableCellBorderStyle
	 * 
	 * Table Cell Border Style
	 */
	public ThemeableLineStyle left; // left
	public ThemeableLineStyle right; // right
	public ThemeableLineStyle top; // top
	public ThemeableLineStyle bottom; // bottom
	public ThemeableLineStyle insideH; // insideH
	public ThemeableLineStyle insideV; // insideV
	public ThemeableLineStyle tl2br; // tl2br
	public ThemeableLineStyle tr2bl; // tr2bl
	public ExtensionList extLst; // extLst

	@Override
	public void readAttributes(Attributes attributes) {

	}

	/**
	 * Each call builds a fresh handler, stores it in the field and returns that same object, so
	 * whatever the returned handler reads later shows up through this object. A second child of
	 * the same name replaces the earlier handler.
	 */
	@Override
	public ElementHandler createChild(String localName) {
		ElementHandler child;
		if ("left".equals(localName)) {
			this.left = new ThemeableLineStyle();
			child = left;
		} else if ("right".equals(localName)) {
			this.right = new ThemeableLineStyle();
			child = right;
		} else if ("top".equals(localName)) {
			this.top = new ThemeableLineStyle();
			child = top;
		} else if ("bottom".equals(localName)) {
			this.bottom = new ThemeableLineStyle();
			child = bottom;
		} else if ("insideH".equals(localName)) {
			this.insideH = new ThemeableLineStyle();
			child = insideH;
		} else if ("insideV".equals(localName)) {
			this.insideV = new ThemeableLineStyle();
			child = insideV;
		} else if ("tl2br".equals(localName)) {
			this.tl2br = new ThemeableLineStyle();
			child = tl2br;
		} else if ("tr2bl".equals(localName)) {
			this.tr2bl = new ThemeableLineStyle();
			child = tr2bl;
		} else {
			// extLst is the last accepted name. Any other name reaching this branch, such as
			// 'foo', throws a RuntimeException that quotes it.
			if (!"extLst".equals(localName))
				throw new RuntimeException(
						"Element 'CT_TableCellBorderStyle' sholdn't have child element '"
								+ localName + "'!");
			this.extLst = new ExtensionList();
			child = extLst;
		}
		return child;
	}

}
