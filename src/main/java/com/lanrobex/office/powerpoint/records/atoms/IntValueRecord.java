/*
 * Record whose body holds one little-endian int, read from the first 4 bytes after the header.
 */
package com.lanrobex.office.powerpoint.records.atoms;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class IntValueRecord extends AtomRecord
{
	private int value;

	public IntValueRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		
		this.value = LittleEndian.getInt(data, offset+8); 
	}
}
