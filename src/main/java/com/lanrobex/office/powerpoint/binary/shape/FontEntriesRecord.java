/*
 * Copies an atom's body, the bytes after its 8-byte header, into an array of its own.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

/**
 * The master text runs of a text, kept as bytes.
 */
public class FontEntriesRecord extends AtomRecord
{
	private byte[] data;

	public FontEntriesRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		// The copy size is the header's length, and the length argument is ignored. A header
		// length past the array's end makes System.arraycopy throw IndexOutOfBoundsException.
		this.data = new byte[getLength()];
		System.arraycopy(data, offset + 8, this.data, 0, this.data.length);
	}
}
