/*
 * Parses a background element: the bwMode attribute is kept as text, and createChild creates a
 * properties handler for the bgPr child or a style-reference handler for the bgRef child and keeps
 * it in its field.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.StyleMatrixReference;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_Background
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class Background extends ElementHandler {
	/**
	 * Background Properties.
	 * 
	 * (<code>bgPr</code>)
	 */
	public BackgroundProperties backgroundProps;
	/**
	 * Background Style Reference.
	 * 
	 * (<code>bgRef</code>)
	 */
	public StyleMatrixReference backgroundRef;

	/**
	 * Shape Black and White Mode.
	 * 
	 * ( 'bwMode' Attribute )
	 */
	public String blackWhiteMode = "white";


	@Override
	public void readAttributes(Attributes attributes) {
		String bwMode = attributes.getValue("bwMode");
		// When bwMode is absent the field keeps "white"; any present value is stored as given,
		// without checking it.
		if (bwMode != null) {
			blackWhiteMode = new String(bwMode);
		}
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler;
		if ("bgPr".equals(name)) {
			backgroundProps = new BackgroundProperties();
			handler = backgroundProps;
		} else if ("bgRef".equals(name)) {
			backgroundRef = new StyleMatrixReference();
			handler = backgroundRef;
		} else {
			// Only bgPr and bgRef are accepted; anything else throws an unchecked exception.
			throw new RuntimeException("Element 'CT_Background' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
