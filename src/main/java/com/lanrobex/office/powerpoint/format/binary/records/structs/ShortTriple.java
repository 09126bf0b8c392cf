package com.lanrobex.office.powerpoint.format.binary.records.structs;

import com.lanrobex.office.powerpoint.format.binary.util.ByteUtils;

public class ShortTriple 
{
	private short first;
	private short second;
	private short third;
	
	/**
	 * Reads three shorts from offsets 0, 2 and 4; the array needs at least 6 bytes.
	 */
	public ShortTriple(byte [] data)
	{
		this.first = ByteUtils.getShort(data, 0);
		this.second = ByteUtils.getShort(data, 2);
		this.third = ByteUtils.getShort(data, 4);
	}
}
