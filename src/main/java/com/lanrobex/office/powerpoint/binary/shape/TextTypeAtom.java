package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class TextTypeAtom extends AtomRecord {

	public TextTypeAtom(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);
		textType = LittleEndian.getInt(data, offset + 8);
	}
	
	private int textType;
}
