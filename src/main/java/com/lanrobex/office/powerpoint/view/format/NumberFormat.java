/*
 * Factory that turns a format code into the shared General format, or else into a new CustomFormat
 * carrying that code.
 */
package com.lanrobex.office.powerpoint.view.format;

public abstract class NumberFormat {

	public static NumberFormat general() {
		return forCode("General");
	}

	public static NumberFormat forCode(String s) {
		if (GeneralFormat.isGeneral(s))
			return GeneralFormat.getInstance();
		else
			return new CustomFormat(s);
	}
	
}
