/*
 * Holds properties and two raw lists, rows and alignedRows, all supplied by the three-argument
 * constructor. The lists passed in are stored by reference, while the no-arg constructor leaves
 * both as empty ArrayLists.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;

import java.util.ArrayList;
import java.util.List;

public class EquationArray extends AttributeHolder {
	
	private ElementProperties properties;
	
	private List rows = new ArrayList<>();
	
	private List alignedRows = new ArrayList<>();
	
	public EquationArray(){
		
	}
	
	public EquationArray(ElementProperties properties, List rows,
			List alignedRows) {
		this.properties = properties;
		this.rows = rows;
		this.alignedRows = alignedRows;
	}

	public ElementProperties getProperties() {
		return properties;
	}

	public List getRows() {
		return rows;
	}

	public List getAlignedRows() {
		return alignedRows;
	}
	
	
}
