/*
 * Reads a shape rectangle whose body is either four little-endian ints or four signed shorts,
 * stored top, left, right, bottom. It reports the size the header gave.
 */
package com.lanrobex.office.escher.format.records;

import org.apache.poi.util.LittleEndian;
import proguard.annotation.Keep;

/**
 * The client anchor: a top level shape's rectangle on the slide, as four shorts (top, left, right,
 * bottom) or four ints in the same order.
 */
public class ChildAnchorRecord extends EscherRecord
{
	@Keep
	public static final short TYPE = -4080;

	private int left;
	private int top;
	private int right;
	private int bottom;
	private int size;

	@Override
	public int read(byte[] data, int offset, RecordFactory recordFactory)
	{
		int length = readHeader(data, offset);
		int pos = offset + 8;
		// Any body of 16 bytes or more is read as ints and a shorter one as shorts; bytes past the
		// first 16 are skipped, not read.
		if (length >= 16)
		{
			top = LittleEndian.getInt(data, pos);
			left = LittleEndian.getInt(data, pos + 4);
			right = LittleEndian.getInt(data, pos + 8);
			bottom = LittleEndian.getInt(data, pos + 12);
		}
		else
		{
			top = LittleEndian.getShort(data, pos);
			left = LittleEndian.getShort(data, pos + 2);
			right = LittleEndian.getShort(data, pos + 4);
			bottom = LittleEndian.getShort(data, pos + 6);
		}
		// getSize is 0 until read has run.
		size = 8 + length;
		return size;
	}

	@Override
	public int getSize()
	{
		return size;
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
