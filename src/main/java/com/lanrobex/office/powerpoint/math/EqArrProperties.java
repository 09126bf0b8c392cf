/*
 * Reads equation array properties. Each recognised child in the math namespace gets a handler of
 * its own type: VerticalAlignment for baseJc, OnOff for the two distribution flags,
 * SpacingRuleValue for rSpRule, UnsignedIntegerValue for rSp and ControlProps for ctrlPr. The
 * handler is stored in the field of the same name and returned for the parser to fill. Attributes
 * are ignored. Unknown tags throw a RuntimeException that ends the parse.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Equation array properties: base justification, distribution flags, row spacing rule and row
 * spacing, and control properties; each stays null when its element is missing.
 */
public class EqArrProperties extends ElementHandler {

	public VerticalAlignment baseJc;
	public OnOff maxDist;
	public OnOff objDist;
	public SpacingRuleValue rSpRule;
	public UnsignedIntegerValue rSp;
	public ControlProps ctrlPr;

	public EqArrProperties() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		// Tags are matched case-sensitively and in any order; a repeated tag replaces the earlier
		// handler.
		if ("baseJc".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			baseJc = new VerticalAlignment();
			result = baseJc;
		} else if ("maxDist".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			maxDist = new OnOff();
			result = maxDist;
		} else if ("objDist".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			objDist = new OnOff();
			result = objDist;
		} else if ("rSpRule".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			rSpRule = new SpacingRuleValue();
			result = rSpRule;
		} else if ("rSp".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			// rSp and rSpRule are read independently; nothing here checks that the two appear
			// together.
			rSp = new UnsignedIntegerValue();
			result = rSp;
		} else if ("ctrlPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			ctrlPr = new ControlProps();
			result = ctrlPr;
		} else {
			// A known tag from another namespace also ends up here.
			throw new RuntimeException("Element 'CT_EqArrPr' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		// Passes a null namespace, so whether a tag is accepted depends on how matchesNamespace
		// treats null.
		return this.createChild(null, tagname);
	}
}
