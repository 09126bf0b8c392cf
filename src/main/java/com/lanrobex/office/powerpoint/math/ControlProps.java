/*
 * Reads control properties: createChild accepts only an rPr child, hands it a
 * TextCharacterProperties handler and keeps it, and throws on anything else.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.drawingml.effect.TextCharacterProperties;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Control properties of a math object: the DrawingML run properties its operators and
 * delimiters are drawn with.
 */
public class ControlProps extends ElementHandler {

	public TextCharacterProperties runProperties;

	public ControlProps() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		// Unlike the other math handlers, the accepted child comes from the DrawingML main
		// namespace, not the math one.
		ElementHandler result = null;
		// A repeated rPr replaces the earlier one.
		if ("rPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/drawingml/2006/main", xmlns)) {
			runProperties = new TextCharacterProperties();
			result = runProperties;
		} else {
			throw new RuntimeException("Element 'CT_CtrlPr' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		// The null namespace leaves acceptance to how matchesNamespace treats null.
		return this.createChild(null, tagname);
	}
}
