/*
 * Data-only record holding two little-endian ints read from the start of its body.
 */
package com.lanrobex.office.powerpoint.format.binary.records.info;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class IntPairRecord extends AtomRecord
{
	private int first;
	private int second;

	
	public IntPairRecord(byte []data, int offset, int index)
	{		
		readHeader(data, offset);
		// The body begins 8 bytes after offset, so the values come from offset+8 and offset+12.
		this.first = LittleEndian.getInt(data, (offset+0)+8);
		this.second = LittleEndian.getInt(data, (offset+4)+8);
	}
}
