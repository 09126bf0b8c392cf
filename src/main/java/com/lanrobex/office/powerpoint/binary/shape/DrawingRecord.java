/*
 * Keeps its own copy of an atom's body, which is the bytes after the 8-byte header.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

/**
 * The default character formatting of the text, kept as bytes.
 */
public class DrawingRecord extends AtomRecord
{
	private byte[] data;

	public DrawingRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		// The size comes from the header's length, not from the length argument. A header length
		// that reaches past the array makes System.arraycopy throw IndexOutOfBoundsException.
		this.data = new byte[getLength()];
		System.arraycopy(data, offset + 8, this.data, 0, this.data.length);
	}
}
