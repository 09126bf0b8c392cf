/*
 * Reads the header and the little-endian int that immediately follows it as the slide id, which
 * getSlideId returns as stored.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class SlideIdAtom extends AtomRecord {

	public SlideIdAtom(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);		// read header
		slideId = LittleEndian.getInt(data, offset + 8);
	}

	/**
	 * @return the slideId
	 */
	public int getSlideId() {
		return slideId;
	}

	private int slideId;
}
