/*
 * Reads a mouse action atom: the record instance picks the event name, and the payload holds a
 * little-endian hyperlink id followed by little-endian hyperlink flags.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class MouseEventAction extends AtomRecord implements SourceInfo {

	public MouseEventAction(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);	// read header
		int p = offset;
		// Instance 0 names a click and 1 a mouse-over; any other instance leaves eventName null,
		// while getKind still returns the raw instance.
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

	@Override
	public int getKind() {
		return getInstance();
	}

	// members
	private String eventName;
	private int hyperlinkId;
	private int hyperlinkFlags;
}
