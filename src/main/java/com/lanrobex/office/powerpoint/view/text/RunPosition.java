package com.lanrobex.office.powerpoint.view.text;

/**
 * A space or tab position inside a line; {@code kind} is 0 for a space and 1 for a tab.
 */
class RunPosition {
	/**
	 * kind 0 is a space and 1 is a tab; drawSpan draws nothing for any other value.
	 */
	protected int leftMargin = 0;
	protected int rightMargin = 0;
	protected int kind = 0;
}
