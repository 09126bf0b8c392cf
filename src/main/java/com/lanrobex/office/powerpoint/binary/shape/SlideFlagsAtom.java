package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.binary.ppt.util.LittleEndian;

public class SlideFlagsAtom extends LeafRecord {

	public SlideFlagsAtom(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);		// read header
		flags = LittleEndian.getInt(data, offset + 8);
	}

	/**
	 * @return the flags
	 */
	public int getFlags() {
		return flags;
	}

	private int flags;
}
