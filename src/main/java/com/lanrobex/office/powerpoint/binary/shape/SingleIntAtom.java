/*
 * An atom record that reads one little-endian int from the first four body bytes after the 8-byte
 * header and keeps it privately.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class SingleIntAtom extends AtomRecord {
	@SuppressWarnings("unused")
	private int value;

	public SingleIntAtom(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		value = LittleEndian.getInt(source, offset + 8);
	}
}
