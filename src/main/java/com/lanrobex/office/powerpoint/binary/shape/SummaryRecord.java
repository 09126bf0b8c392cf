/*
 * Copies an atom's body, the bytes after its 8-byte header, into an array of its own.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

/**
 * The default paragraph formatting of the text, kept as bytes.
 */
public class SummaryRecord extends AtomRecord
{
	private byte[] data;

	public SummaryRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		// The header's length sets the copy size, and the length argument is unused. A header
		// length past the array's end makes System.arraycopy throw IndexOutOfBoundsException.
		this.data = new byte[getLength()];
		System.arraycopy(data, offset + 8, this.data, 0, this.data.length);
	}
}
