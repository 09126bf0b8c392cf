/*
 * Handles the properties element of a math box. Each recognised child in the math namespace gets a
 * fresh handler, which is stored in a public field and also returned, so after parsing the caller
 * reads opEmu, noBreak, diff, brk, aln and controlProperties directly. The element carries no
 * attributes of its own. Any unrecognised child stops parsing with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class BoxProperties extends ElementHandler {
	
	public OnOff opEmu;
	
	public OnOff noBreak;
	
	public OnOff diff;
	
	public ManualBreak brk;
	
	public OnOff aln;
	
	public ControlProps controlProperties;
	
	public BoxProperties() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		// Every branch either assigns result or throws, so null is never returned. A repeated
		// child tag replaces the handler kept from the earlier one.
		ElementHandler result = null;
		if ("opEmu".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			opEmu = new OnOff();
			result = opEmu;
		} else if ("noBreak".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			noBreak = new OnOff();
			result = noBreak;
		} else if ("diff".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			diff = new OnOff();
			result = diff;
		} else if ("brk".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			brk = new ManualBreak();
			result = brk;
		} else if ("aln".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			aln = new OnOff();
			result = aln;
		} else if ("ctrlPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			controlProperties = new ControlProps();
			result = controlProperties;
		} else {
			throw new RuntimeException("Element 'CT_BoxPr' sholdn't have child element '"
					+ tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		// Delegates with a null namespace, so matchesNamespace decides whether an unqualified tag
		// is accepted.
		return this.createChild(null, tagname);
	}
	
	

}
