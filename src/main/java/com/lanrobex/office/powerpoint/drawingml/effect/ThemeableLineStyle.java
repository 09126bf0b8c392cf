/*
 * Reads a line style given either inline as ln or as an lnRef reference. createChild fills the
 * matching field and returns its handler, and any other child throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ThemeableLineStyle extends ElementHandler {
	public LineProperties lineStyle;
	public StyleMatrixReference lineRef;

	public ThemeableLineStyle() {
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String localName) {
		// If both children appear, both fields are set; the field for a child that never appears
		// stays null.
		ElementHandler child_handler = null;
		
		if("ln".equals(localName)){
			this.lineStyle = new LineProperties();
			child_handler = this.lineStyle;
		}else if("lnRef".equals(localName)){
			this.lineRef = new StyleMatrixReference();
			child_handler = this.lineRef;
		}else{
			throw new RuntimeException(
					"Element 'CT_ThemeableLineStyle' sholdn't have child element '" + localName + "'!");
		}
		
		return child_handler;
	}

}
