/*
 * An atom record whose body is one little-endian int read just past the 8-byte header and returned
 * by getValue. ActionPairList pairs it with the IdRange before it.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class IntAtom extends AtomRecord {

	private int value;

	public IntAtom(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		value = LittleEndian.getInt(source, offset + 8);
	}

	public int getValue() {
		return value;
	}
}
