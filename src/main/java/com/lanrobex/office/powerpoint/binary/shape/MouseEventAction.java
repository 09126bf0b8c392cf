package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;
import com.lanrobex.office.powerpoint.binary.ppt.util.LittleEndian;

public class MouseEventAction extends LeafRecord {

	public MouseEventAction(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);	// read header
		int p = offset;
		if (getInstance() == 0) {
			eventName = "MouseClick";
		} else if (1 == getInstance()) {
			eventName = "MouseOver";
		}
		p += 8;
		hyperlinkId = LittleEndian.getInt(data, p);
		p += 4;
		hyperlinkFlags = LittleEndian.getInt(data, p);
		p += 4;
	}

	// members
	private String eventName;
	private int hyperlinkId;
	private int hyperlinkFlags;
}
