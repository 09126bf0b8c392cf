/*
 * An atom record holding two little-endian ints read right after the 8-byte header, at body
 * offsets 0 and 4. Only the first is exposed through getFirstId, which ActionTable matches against
 * an action type.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class IdRange extends AtomRecord {

	private int firstId;
	@SuppressWarnings("unused")
	private int secondId;

	public IdRange(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		firstId = LittleEndian.getInt(source, offset + 0 + 8);
		secondId = LittleEndian.getInt(source, offset + 4 + 8);
	}

	public int getFirstId() {
		return firstId;
	}
}
