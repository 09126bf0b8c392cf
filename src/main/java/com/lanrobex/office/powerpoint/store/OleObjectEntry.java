/*
 * Adds no state to BinaryPart; its type alone sets OLE objects apart from other binary entries.
 */
package com.lanrobex.office.powerpoint.store;

/**
 * An OLE object of a binary document, written to a temporary file.
 */
public class OleObjectEntry extends BinaryPart {

	public OleObjectEntry(ColorKey key) {
		super(key);
	}
}
