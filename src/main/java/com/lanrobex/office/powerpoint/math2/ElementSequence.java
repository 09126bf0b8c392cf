/*
 * Keeps AttributeHolder elements, such as the math objects, in the order addElement received them.
 */
package com.lanrobex.office.powerpoint.math2;

import java.util.ArrayList;
import java.util.List;

public class ElementSequence {

	private List elements = new ArrayList<>();
	
	public List getElements() {
		return elements;
	}

	public void addElement(AttributeHolder elem){
		elements.add(elem);
	}
}
