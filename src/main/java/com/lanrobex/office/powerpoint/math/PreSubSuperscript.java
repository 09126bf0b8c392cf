/*
 * Parses a pre-sub-superscript element into four optional parts: the sPrePr properties and three
 * MathArg slots for sub, sup and e. Each child is recognised by local name plus the math
 * namespace, stored in its field and returned. Each name targets a fixed field, so the order in
 * which the children arrive does not matter to this class.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class PreSubSuperscript extends ElementHandler {

	public DelimiterPreProperties sPrePr;
	public MathArg sub;
	public MathArg sup;
	public MathArg e;
	@Override
	public void readAttributes(Attributes attrs) {

	}

	@Override
	public ElementHandler createChild(String uri, String localName) {
		ElementHandler resultHandler;
		if ("sPrePr".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			// The properties use DelimiterPreProperties, which accepts only a ctrlPr child.
			sPrePr = new DelimiterPreProperties();
			resultHandler = sPrePr;
		} else if ("sub".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			sub = new MathArg();
			resultHandler = sub;
		} else if ("sup".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			sup = new MathArg();
			resultHandler = sup;
		} else if ("e".equals(localName)
				&& matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math",
						uri)) {
			e = new MathArg();
			resultHandler = e;
		} else {
			throw new RuntimeException("Element 'CT_SPre' sholdn't have child element '" + localName
					+ "'!");
		}
		return resultHandler;
	}

	@Override
	public ElementHandler createChild(String localName) {

		return createChild(null, localName);
	}

}
