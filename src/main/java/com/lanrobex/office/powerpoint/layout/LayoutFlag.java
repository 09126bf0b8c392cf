/*
 * A mutable holder that lets a callee pass a boolean back through a parameter.
 */
package com.lanrobex.office.powerpoint.layout;

/**
 * A boolean that a method sets for its caller.
 */
public class LayoutFlag {
	public boolean value;
}
