/*
 * Reads two 32-bit little-endian values after the 8-byte header and always reports 16 bytes, from
 * read and from getSize alike.
 */
package com.lanrobex.office.escher.format.records;

import org.apache.poi.util.LittleEndian;
import proguard.annotation.Keep;

public class ColorMruRecord extends EscherRecord
{
	@Keep
	public static final short TYPE = -4076;

	private int colorA;
	private int colorB;
	/**
	 * Reads the record from the byte array.
	 *
	 * @return number of bytes read.
	 */
	@Override
	public int read(byte[] data, int offset, RecordFactory recordFactory)
	{
		readHeader(data, offset);
        offset += 8;
        colorA = LittleEndian.getInt(data,offset);
        colorB = LittleEndian.getInt(data, offset + 4);

		// The length from readHeader is ignored, so a longer record is still treated as 16 bytes.
		return 8 + 8;
	}

	/**
	 * Returns the size of this record.
	 *
	 * @return 16 bytes
	 */
	@Override
	public int getSize()
	{
		return 8 + 8;
	}

	/**
	 * Return the type of this record.
	 *
	 * @return the type of this record.
	 */
	@Override
	public short getType()
	{
		return TYPE;
	}
}
