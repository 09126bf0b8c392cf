package com.lanrobex.office.powerpoint.layout;

/**
 * A flag a measuring call sets for its caller.
 */
public class LayoutFlag {
	public boolean value;
}
