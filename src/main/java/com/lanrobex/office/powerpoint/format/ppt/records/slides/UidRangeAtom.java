/*
 * Reads a 28-byte atom body in order: an int, 16 bytes wrapped as a ShortBlock8, then two ints
 * stored as an IntPair.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import com.lanrobex.office.powerpoint.format.binary.records.structs.IntPair;
import com.lanrobex.office.powerpoint.format.binary.records.structs.ShortBlock8;
import org.apache.poi.util.LittleEndian;

/**
 * Atom holding an int value, a 16-byte identifier and a pair of ints.
 */
public class UidRangeAtom extends AtomRecord {
	private IntPair range;
	private ShortBlock8 uid;
	private int shapeId;

	public UidRangeAtom(byte[] data, int start, int len)
	{
		readHeader(data, start);
		this.shapeId = LittleEndian.getInt(data, start + 8);

		// pointer walks the body past header and first int: start plus 12, then start plus 28
		// after the block, then the two ints end at start plus 36.
		int pointer = start + 4 + 8;
		byte bytes[] = new byte[16];
		System.arraycopy(data, pointer, bytes, 0, bytes.length);
		pointer += bytes.length;
		uid = new ShortBlock8(bytes);

		int start1 = LittleEndian.getInt(data, pointer);
		pointer += 4;
		int end1 = LittleEndian.getInt(data, pointer);
		pointer += 4;
		this.range = new IntPair(start1, end1);
	}
}
