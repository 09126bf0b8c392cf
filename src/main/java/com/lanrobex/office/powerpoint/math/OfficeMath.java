/*
 * Collects the math content of a text paragraph. Each oMathPara or oMath child in the math
 * namespace gets a new handler, which is appended to its own list in document order and returned
 * for the parser to fill. Any other child throws.
 */
package com.lanrobex.office.powerpoint.math;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * The a14:m element of a DrawingML text paragraph: display math comes as math paragraphs
 * (oMathPara), math inline with the text as a bare oMath.
 */
public class OfficeMath extends ElementHandler {

	/**
	 * Both lists start empty and only grow, so a paragraph without math leaves them empty rather
	 * than null.
	 */
	public List<OMathPara> paragraphs = new ArrayList<OMathPara>();

	public List<OMath> oMaths = new ArrayList<OMath>();

	public OfficeMath() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		ElementHandler result = null;
		// Paragraphs and bare oMath go to separate lists, so the order between the two kinds is
		// not kept.
		if ("oMathPara".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			OMathPara paragraph = new OMathPara();
			paragraphs.add(paragraph);
			result = paragraph;
		} else if ("oMath".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			OMath oMath = new OMath();
			oMaths.add(oMath);
			result = oMath;
		} else {
			throw new RuntimeException("Element 'm' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
