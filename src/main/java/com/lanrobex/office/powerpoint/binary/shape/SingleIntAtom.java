package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.LittleEndian;

public class SingleIntAtom extends LeafRecord {
	@SuppressWarnings("unused")
	private int value;

	public SingleIntAtom(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		value = LittleEndian.readInt(source, offset + 8);
	}
}
