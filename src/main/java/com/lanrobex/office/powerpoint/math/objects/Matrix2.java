/*
 * Collects matrix rows one ElementSet at a time through addRow, in the order they are added.
 * getRows returns the live list, and properties are set separately through setProperties.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

import java.util.ArrayList;
import java.util.List;

public class Matrix2 extends AttributeHolder {
	
	private ElementProperties properties;
	
	private List rows = new ArrayList<>();

	public List getRows() {
		return rows;
	}

	public void addRow(ElementSet row) {
		rows.add(row);
	}

	public void setProperties(ElementProperties properties) {
		this.properties = properties;
	}
	
	

}
