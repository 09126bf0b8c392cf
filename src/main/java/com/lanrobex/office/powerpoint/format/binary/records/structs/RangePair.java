/*
 * Holds two little-endian ints read from bytes 0 to 3 and 4 to 7 of the given array.
 */
package com.lanrobex.office.powerpoint.format.binary.records.structs;

import org.apache.poi.util.LittleEndian;

public class RangePair 
{
	private int first;
	private int second;
	
	public RangePair(byte [] data)
	{
		this.first = LittleEndian.getInt(data, 0);
		this.second = LittleEndian.getInt(data, 4);
	}
}
