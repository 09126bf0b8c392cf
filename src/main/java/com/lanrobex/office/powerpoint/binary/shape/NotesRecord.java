/*
 * Copies an atom's body, sized by the header's length and taken from after its 8-byte header, and
 * hands the bytes out unchanged.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

/**
 * The character and paragraph runs of a text, kept as bytes.
 */
public class NotesRecord extends AtomRecord
{
	private byte[] data;

	public NotesRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		this.data = new byte[getLength()];
		System.arraycopy(data, offset + 8, this.data, 0, this.data.length);
	}

	/**
	 * Returns the stored array itself, so a change a caller makes to it shows up in this record.
	 */
	public byte[] getData()
	{
		return data;
	}
}
