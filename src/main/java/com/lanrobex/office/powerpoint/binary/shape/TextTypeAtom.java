/*
 * Reads the header and the little-endian int that follows it as the text type, which getTextType
 * returns as stored.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class TextTypeAtom extends AtomRecord {

	public TextTypeAtom(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);
		// No range check is made, so any int read is kept, including values outside the listed
		// codes.
		textType = LittleEndian.getInt(data, offset + 8);
	}
	
	private int textType;

	/**
	 * @return 0 title, 1 body, 2 notes, 4 other, 5 centred body, 6 centred title, 7 half body, 8
	 *         quarter body
	 */
	public int getTextType() {
		return textType;
	}
}
