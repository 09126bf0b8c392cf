/*
 * Collects the child elements of a math-namespace properties element into typed fields, one field
 * per accepted child name. createChild matches the local name and the math namespace, creates the
 * matching handler, stores it in the field and returns it. The field and the return value point at
 * the same object, so anything later filled into the returned handler can be read through the
 * field. The three spacing values share UnsignedIntegerValue and the two rules share
 * SpacingRuleValue, so they are told apart only by which field holds them.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class MathProperties extends ElementHandler {

	public VerticalAlignment baseJc;
	public OnOff plcHide;
	public SpacingRuleValue rSpRule;
	public SpacingRuleValue cGpRule;
	public UnsignedIntegerValue rSp;
	public UnsignedIntegerValue cSp;
	public UnsignedIntegerValue cGp;
	public MathControls mcs;
	public ControlProps ctrlPr;
	
	@Override
	public void readAttributes(Attributes attrs) {
		
	}

	@Override
	public ElementHandler createChild(String uri, String localName) {
		// If a child name appears twice, the later handler overwrites the field and the earlier
		// one is dropped; a child absent from the input leaves its field null.
		ElementHandler elementHandler;
		if ("baseJc".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			baseJc = new VerticalAlignment();
			elementHandler = baseJc;
		} else if ("plcHide".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			plcHide = new OnOff();
			elementHandler = plcHide;
		} else if ("rSpRule".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			rSpRule = new SpacingRuleValue();
			elementHandler = rSpRule;
		} else if ("cGpRule".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			cGpRule = new SpacingRuleValue();
			elementHandler = cGpRule;
		} else if ("rSp".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			rSp = new UnsignedIntegerValue();
			elementHandler = rSp;
		} else if ("cSp".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			cSp = new UnsignedIntegerValue();
			elementHandler = cSp;
		} else if ("cGp".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			cGp = new UnsignedIntegerValue();
			elementHandler = cGp;
		} else if ("mcs".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			mcs = new MathControls();
			elementHandler = mcs;
		} else if ("ctrlPr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			ctrlPr = new ControlProps();
			elementHandler = ctrlPr;
		} else {
			throw new RuntimeException("Element 'CT_MPr' sholdn't have child element '" + localName
					+ "'!");
		}
		return elementHandler;
	}

	@Override
	public ElementHandler createChild(String localName) {
		
		// Passes a null uri, so whether a child is accepted then depends on how matchesNamespace
		// treats null.
		return createChild(null, localName);
	}

}
