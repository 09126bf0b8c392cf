/*
 * Wraps a tab stop array, which is stored and returned as given rather than copied.
 */
package com.lanrobex.office.powerpoint.format.binary.record.text;

/**
 * The tab stops of a paragraph style.
 */
public class TabStopList {
	private final TabStopEntry[] entries;

	public TabStopList(TabStopEntry[] entries) {
		this.entries = entries;
	}

	public short getCount() {
		// Narrowing to short wraps above 32767 entries, so 32768 entries read as -32768.
		return (short) entries.length;
	}

	public TabStopEntry[] getEntries() {
		return entries;
	}
}
