/*
 * Builds the run-level math properties from child elements: each accepted math-namespace child
 * name gets a fresh handler, which is stored in its own field and returned to the caller. Three
 * flags (lit, nor, aln) share the OnOff type and differ only by field, while scr, sty and brk use
 * their own handler types. Attributes of the element itself are ignored, and any unlisted child
 * throws a RuntimeException naming the element.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class MathRunProperties extends ElementHandler {

	public OnOff lit;
	public OnOff nor;
	public Script scr;
	public Style sty;
	public ManualBreak brk;
	public OnOff aln;	
	
	
	@Override
	public void readAttributes(Attributes attrs) {
		
	}

	@Override
	public ElementHandler createChild(String uri, String localName) {
		ElementHandler elementHandler;
		if ("lit".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			lit = new OnOff();
			elementHandler = lit;
		} else if ("nor".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			nor = new OnOff();
			elementHandler = nor;
		} else if ("scr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			scr = new Script();
			elementHandler = scr;
		} else if ("sty".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			sty = new Style();
			elementHandler = sty;
		} else if ("brk".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			// The ManualBreak handler reads its own alnAt attribute; as with every branch here, a
			// repeated child overwrites the previous handler.
			brk = new ManualBreak();
			elementHandler = brk;
		} else if ("aln".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			aln = new OnOff();
			elementHandler = aln;
		} else {
			throw new RuntimeException("Element 'CT_RPR' sholdn't have child element '" + localName
					+ "'!");
		}
		return elementHandler;
	}

	@Override
	public ElementHandler createChild(String localName) {
		
		return createChild(null, localName);
	}

}
