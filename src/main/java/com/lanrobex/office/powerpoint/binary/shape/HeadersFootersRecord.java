package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

/**
 * The text as bytes of one byte per character, kept as stored.
 */
public class HeadersFootersRecord extends AtomRecord
{
	private byte[] data;

	public HeadersFootersRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		this.data = new byte[getLength()];
		System.arraycopy(data, offset + 8, this.data, 0, this.data.length);
	}
}
