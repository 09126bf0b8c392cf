/*
 * Reads border box properties. Each recognised child tag in the math namespace gets a new OnOff or
 * ControlProps handler, stored in the field of the same name and returned for the parser to fill.
 * Attributes on this element are not read. Any other child, or a known tag from another namespace,
 * throws a RuntimeException and ends the parse. What each flag means is left to OnOff and to the
 * code that reads these fields.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Border box properties: flags hiding each border and adding strike lines, plus control properties;
 * each stays null when its element is missing.
 */
public class BorderBoxProperties extends ElementHandler {

	public OnOff hideTop;
	public OnOff hideBot;
	public OnOff hideLeft;
	public OnOff hideRight;
	public OnOff strikeH;
	public OnOff strikeV;
	public OnOff strikeBLTR;
	public OnOff strikeTLBR;
	public ControlProps ctrlPr;

	public BorderBoxProperties() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		// Tags are matched case-sensitively and may come in any order; each one fills only its own
		// field.
		ElementHandler result = null;
		if ("hideTop".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			// A repeated tag replaces the handler stored before, so the last occurrence wins.
			hideTop = new OnOff();
			result = hideTop;
		} else if ("hideBot".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			hideBot = new OnOff();
			result = hideBot;
		} else if ("hideLeft".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			hideLeft = new OnOff();
			result = hideLeft;
		} else if ("hideRight".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			hideRight = new OnOff();
			result = hideRight;
		} else if ("strikeH".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			strikeH = new OnOff();
			result = strikeH;
		} else if ("strikeV".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			strikeV = new OnOff();
			result = strikeV;
		} else if ("strikeBLTR".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			strikeBLTR = new OnOff();
			result = strikeBLTR;
		} else if ("strikeTLBR".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			strikeTLBR = new OnOff();
			result = strikeTLBR;
		} else if ("ctrlPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			// Unlike the flags, ctrlPr gets a ControlProps handler, which reads the DrawingML run
			// properties.
			ctrlPr = new ControlProps();
			result = ctrlPr;
		} else {
			// The message names the schema type, not this class.
			throw new RuntimeException("Element 'CT_BorderBoxPr' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		// Passes a null namespace, so whether a tag is accepted rests on how matchesNamespace
		// treats null.
		return this.createChild(null, tagname);
	}
}
