/*
 * Holds one tab stop's two shorts exactly as read, with no conversion or range check, and the
 * object cannot change after construction.
 */
package com.lanrobex.office.powerpoint.format.binary.record.text;

/**
 * A tab stop of a paragraph style: its position in master units and its type (0 left, 1 centre, 2
 * right, 3 decimal).
 */
public class TabStopEntry {
	private final short position;
	private final short type;

	public TabStopEntry(short position, short type) {
		this.position = position;
		this.type = type;
	}

	public short getPosition() {
		return position;
	}

	public short getType() {
		return type;
	}
}
