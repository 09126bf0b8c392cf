/*
 * Reads a fixed payload after the 8-byte header: a little-endian int id at byte 0, one index byte
 * at byte 4, and three reserved bytes at bytes 5 to 7.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class ColorSchemeAtom extends AtomRecord {

	public ColorSchemeAtom(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);		// read header
		colorId = LittleEndian.getInt(data, offset + 0 + 8);
		colorIndex = data[offset + 4 + 8];
		reserved = new byte[3];
		System.arraycopy(data, offset + 5 + 8, reserved, 0, reserved.length);
	}

	private int colorId;
	private byte colorIndex;
	private byte[] reserved;
}
