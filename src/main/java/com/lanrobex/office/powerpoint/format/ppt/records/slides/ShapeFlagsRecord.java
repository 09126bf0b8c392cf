/*
 * Reads an 8-byte atom body as an int value, a flags short and a second short, and answers bit
 * tests on the flags short.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class ShapeFlagsRecord extends AtomRecord {
	private short extraFlags;
	private int value;
	private short flags;

	public ShapeFlagsRecord(byte[] data, int start, int len)
	{
		readHeader(data, start);
		value = LittleEndian.getInt(data, start + 0 + 8);
		this.flags = LittleEndian.getShort(data, start + 4 + 8);
		this.extraFlags = LittleEndian.getShort(data, start + 6 + 8);
	}

	public int getValue()
	{
		return value;
	}

	public short getFlags()
	{
		return flags;
	}

	public boolean isHidden() { return hasFlag(1); }
	public boolean isLocked() { return hasFlag(2); }
	public boolean isDeleted() { return hasFlag(4); }

	public boolean hasFlag(int bit)
	{
		// True when any bit of the mask is set; e.g. flags 5 makes isHidden and isDeleted true and
		// isLocked false.
		return (getFlags() & bit) != 0;
	}
}
