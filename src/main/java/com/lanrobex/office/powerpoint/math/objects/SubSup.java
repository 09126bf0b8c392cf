/*
 * Pairs a subscript and a superscript element set with their properties. The constructor takes
 * subscript before superscript, and only those two sets have getters.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

public class SubSup extends AttributeHolder {
	private ElementProperties properties;
	
	private ElementSet subscript;
	
	private ElementSet superscript;
	
	public SubSup() {
		
	}
	
	public SubSup(ElementProperties properties, ElementSet subscript, ElementSet superscript) {
		this.properties = properties;
		this.subscript = subscript;
		this.superscript = superscript;
	}

	public ElementSet getSubscript() {
		return subscript;
	}

	public ElementSet getSuperscript() {
		return superscript;
	}
	
	
}
