/*
 * Reads a rectangle as four little-endian ints, left, top, right, bottom, after the 8 byte header.
 */
package com.lanrobex.office.escher.format.records;

import org.apache.poi.util.LittleEndian;
import proguard.annotation.Keep;

/**
 * The group shape atom: the rectangle of the group's child coordinate space.
 */
public class ShapeBoundsRecord extends EscherRecord
{
	@Keep
	public static final short TYPE = -4087;

	private int left;
	private int top;
	private int right;
	private int bottom;

	@Override
	public int read(byte[] data, int offset, RecordFactory recordFactory)
	{
		readHeader(data, offset);
		left = LittleEndian.getInt(data, offset + 8);
		top = LittleEndian.getInt(data, offset + 12);
		right = LittleEndian.getInt(data, offset + 16);
		bottom = LittleEndian.getInt(data, offset + 20);
		// Always reports 24 bytes, whatever the header's length, so the next record is expected 16
		// bytes after the header.
		return getSize();
	}

	@Override
	public int getSize()
	{
		return 8 + 16;
	}

	public int getLeft()
	{
		return left;
	}

	public int getTop()
	{
		return top;
	}

	public int getRight()
	{
		return right;
	}

	public int getBottom()
	{
		return bottom;
	}
}
