/*
 * Collects the options of a phantom: five OnOff flags (show, zeroWid, zeroAsc, zeroDesc, transp)
 * and a ControlProps handler, each created when its math-namespace child is met. createChild tries
 * the names in a fixed chain, stores the new handler and returns the same object, so values read
 * into it later show up through the field. A flag whose child is absent stays null, so a null
 * field means that child never appeared.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class PhantomProperties extends ElementHandler {

	public OnOff show;
	public OnOff zeroWid;
	public OnOff zeroAsc;
	public OnOff zeroDesc;
	public OnOff transp;
	public ControlProps ctrlPr;
	
	@Override
	public void readAttributes(Attributes attrs) {
		
	}

	@Override
	public ElementHandler createChild(String uri, String localName) {
		ElementHandler elementHandler;
		if ("show".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			show = new OnOff();
			elementHandler = show;
		} else if ("zeroWid".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			zeroWid = new OnOff();
			elementHandler = zeroWid;
		} else if ("zeroAsc".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			zeroAsc = new OnOff();
			elementHandler = zeroAsc;
		} else if ("zeroDesc".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			zeroDesc = new OnOff();
			elementHandler = zeroDesc;
		} else if ("transp".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			transp = new OnOff();
			elementHandler = transp;
		} else if ("ctrlPr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			ctrlPr = new ControlProps();
			elementHandler = ctrlPr;
		} else {
			// The exception names the element and the offending local name. Fields set by earlier
			// children keep their handlers when it is thrown.
			throw new RuntimeException("Element 'CT_PhantPr' sholdn't have child element '" + localName
					+ "'!");
		}
		return elementHandler;
	}

	@Override
	public ElementHandler createChild(String localName) {
		
		return createChild(null, localName);
	}

}
