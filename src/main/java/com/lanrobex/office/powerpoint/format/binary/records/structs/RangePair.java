package com.lanrobex.office.powerpoint.format.binary.records.structs;

import com.lanrobex.office.powerpoint.format.binary.util.ByteUtils;

public class RangePair 
{
	private int first;
	private int second;
	
	/**
	 * Reads two ints from offsets 0 and 4; the array needs at least 8 bytes.
	 */
	public RangePair(byte [] data)
	{
		this.first = ByteUtils.getInt(data, 0);
		this.second = ByteUtils.getInt(data, 4);
	}
}
