/*
 * Collects the attr children of a smart tag's properties: each one becomes an Attr handler
 * appended to smartTagAttributes in document order. No attributes are read, and any other child
 * name throws a RuntimeException naming CT_SmartTagPr.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class SmartTagProperties extends ElementHandler {
	public List smartTagAttributes = new ArrayList();

	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler next;
		if ("attr".equals(name)) {
			Attr attr = new Attr();
			smartTagAttributes.add(attr);
			next = attr;
		} else {
			throw new RuntimeException("Element 'CT_SmartTagPr' sholdn't have child element '" + name + "'!");
		}
		return next;
	}
}
