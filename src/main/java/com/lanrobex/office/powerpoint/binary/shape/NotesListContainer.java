/*
 * Reads its header and keeps the bytes after the 8-byte header, as many as the header length
 * states, as an uninterpreted PayloadData.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class NotesListContainer extends AtomRecord {

	public NotesListContainer(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);
		notesEntries = new PayloadData(data, offset + 8, getLength());
	}

	// members
	private PayloadData notesEntries;
}
