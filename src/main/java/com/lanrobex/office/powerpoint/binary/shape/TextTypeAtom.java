package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.binary.ppt.util.LittleEndian;

public class TextTypeAtom extends LeafRecord {

	public TextTypeAtom(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);
		textType = LittleEndian.getInt(data, offset + 8);
	}
	
	private int textType;
}
