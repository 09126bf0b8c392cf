/*
 * Reads the header and then one little-endian int from the first four payload bytes into value.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class SlideViewInfoAtom extends AtomRecord {

	public SlideViewInfoAtom(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);		// read header
		value = LittleEndian.getInt(data, offset + 8);
	}

	private int value;
}
