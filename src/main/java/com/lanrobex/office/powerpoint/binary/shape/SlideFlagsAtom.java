/*
 * Reads the header and a single little-endian flags int from the four bytes right after it, which
 * getFlags returns unchanged.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class SlideFlagsAtom extends AtomRecord {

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
