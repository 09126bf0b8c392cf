/*
 * Groups one placeholder's index with its parsed header and body, as built by PlaceholderAtom.
 * Unlike the other atoms, it reads no record header and is filled only through its constructor.
 * The index is 0 for types below 5.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class PlaceholderEntry extends AtomRecord {
	@SuppressWarnings("unused")
	private short index;
	private PlaceholderHeader header;
	private PlaceholderBody body;

	public PlaceholderEntry(short index, PlaceholderHeader header,
			PlaceholderBody body) {
		this.index = index;
		this.header = header;
		this.body = body;
	}

	public PlaceholderHeader getHeader() {
		return header;
	}

	public PlaceholderBody getBody() {
		return body;
	}
}
