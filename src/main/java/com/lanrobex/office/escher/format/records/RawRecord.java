/*
 * Keeps a record's body as a plain byte copy taken after the 8-byte header.
 */
package com.lanrobex.office.escher.format.records;

import org.apache.poi.util.RecordFormatException;

/**
 * A record with other contents
 *
 * 
 */
public class RawRecord extends EscherRecord
{
	protected byte[] data;

	/**
	 * Reads the record's contents from the byte array.
	 *
	 * @return number of bytes read from the byte array
	 */
	@Override
	public int read(byte[] data, int offset, RecordFactory recordFactory)
	{
		int bytesRemaining = readHeader(data, offset);
		// The body must fit after the header: with data.length 20 and offset 0, at most 12 bytes
		// are accepted.
		if (bytesRemaining < 0 || bytesRemaining > data.length - offset - 8)
		{
			throw new RecordFormatException("Record length " + bytesRemaining + " exceeds available data");
		}
		this.data = new byte[bytesRemaining];
		System.arraycopy(data, offset + 8, this.data, 0, bytesRemaining);
		return 8 + this.data.length;
	}

	@Override
	public int getSize()
	{
		// Equals read's return once read has run.
		return 8 + data.length;
	}
}
