/*
 * Decodes a 16-byte block into eight little-endian shorts, in order.
 */
package com.lanrobex.office.powerpoint.format.binary.records.structs;

import org.apache.poi.util.LittleEndian;

/**
 * Eight short values read from a 16-byte block; other lengths leave them unset.
 */
public class ShortBlock8 
{
	private short value1;
	private short value2;
	private short value3;
	private short value4;
	private short value5;
	private short value6;
	private short value7;
	private short value8;
	
	public ShortBlock8(byte [] data)
	{
		// The exact-length test is the only input check. For any other size, every field keeps
		// Java's default value of 0.
		if (16==data.length)
		{
			// Each value takes two bytes, low byte first. For example, bytes 0x01 and 0x02 give
			// value1 = 0x0201 = 513.
			this.value1 = LittleEndian.getShort(data, 0);
			this.value2 = LittleEndian.getShort(data, 2);
			this.value3 = LittleEndian.getShort(data, 4);
			this.value4 = LittleEndian.getShort(data, 6);
			this.value5 = LittleEndian.getShort(data, 8);
			this.value6 = LittleEndian.getShort(data, 10);
			this.value7 = LittleEndian.getShort(data, 12);
			this.value8 = LittleEndian.getShort(data, 14);			
		}
	}
}
