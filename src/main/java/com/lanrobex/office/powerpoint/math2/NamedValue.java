/*
 * Pairs a name with a BulletStyle value, both fixed by the constructor; the no-arg constructor
 * leaves both null.
 */
package com.lanrobex.office.powerpoint.math2;

import com.lanrobex.office.powerpoint.fill.BulletStyle;

public class NamedValue {
	private String name;
	
	private BulletStyle value;

	public NamedValue(){
		
	}
	
	public NamedValue(String name, BulletStyle value) {
		this.name = name;
		this.value = value;
	}
	
	public String getName() {
		return name;
	}

	public BulletStyle getValue() {
		return value;
	}
}
