package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.format.ppt.util.LittleEndian;

public class IdRange extends LeafRecord {

	private int firstId;
	@SuppressWarnings("unused")
	private int secondId;

	public IdRange(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		firstId = LittleEndian.readInt(source, offset + 0 + 8);
		secondId = LittleEndian.readInt(source, offset + 4 + 8);
	}

	public int getFirstId() {
		return firstId;
	}
}
