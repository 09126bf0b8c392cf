package com.lanrobex.office.powerpoint.format.binary.records.structs;

import org.apache.poi.util.LittleEndian;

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
		this.first = LittleEndian.getShort(data, 0);
		this.second = LittleEndian.getShort(data, 2);
		this.third = LittleEndian.getShort(data, 4);
	}
}
