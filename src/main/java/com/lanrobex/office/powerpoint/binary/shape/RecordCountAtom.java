/*
 * Reads the header and then a single little-endian int count from the first four bytes after it.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class RecordCountAtom extends AtomRecord {

	public RecordCountAtom(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);		// read header
		count = LittleEndian.getInt(data, offset + 8);
	}

	private int count;
}
