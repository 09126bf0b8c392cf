package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.LittleEndian;

public class IntAtom extends LeafRecord {

	private int value;

	public IntAtom(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		value = LittleEndian.readInt(source, offset + 8);
	}

	public int getValue() {
		return value;
	}
}
