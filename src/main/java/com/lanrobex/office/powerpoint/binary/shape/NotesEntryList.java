package com.lanrobex.office.powerpoint.binary.shape;

/**
 * Bytes of a record body, kept as stored.
 */
public class NotesEntryList
{
	private final byte[] data;

	public NotesEntryList(byte[] source, int offset, int length)
	{
		data = new byte[length];
		System.arraycopy(source, offset, data, 0, length);
	}
}
