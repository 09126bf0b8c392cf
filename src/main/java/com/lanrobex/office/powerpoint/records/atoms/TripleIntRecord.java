/*
 * Record whose body holds three little-endian ints, at body offsets 0, 4 and 8 (array offsets
 * offset+8, offset+12 and offset+16).
 */
package com.lanrobex.office.powerpoint.records.atoms;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class TripleIntRecord extends AtomRecord
{
	private int first;
	private int second;
	private int third;

	public TripleIntRecord(byte []data, int offset, int index) 
	{
		readHeader(data, offset);
		this.first = LittleEndian.getInt(data, (offset+0)+8);
		this.second = LittleEndian.getInt(data, (offset+4)+8);
		this.third = LittleEndian.getInt(data, (offset+8)+8);
	}

}
