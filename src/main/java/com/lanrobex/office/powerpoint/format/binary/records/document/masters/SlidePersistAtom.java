/*
 * Reads four little-endian ints from a slide entry's body, which starts right after its 8-byte
 * header.
 */
package com.lanrobex.office.powerpoint.format.binary.records.document.masters;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

/**
 * One slide of a slide list: the persist id of its container, its flags, the number of its
 * placeholder texts and its slide id.
 */
public class SlidePersistAtom extends AtomRecord
{
	private int persistId;
	private int flags;
	private int textCount;
	private int slideId;

	public SlidePersistAtom(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		// Offsets within the body are persistId 0, flags 4, textCount 8 and slideId 12, so the
		// body spans at least 16 bytes.
		persistId = LittleEndian.getInt(data, offset + 8);
		flags = LittleEndian.getInt(data, offset + 12);
		textCount = LittleEndian.getInt(data, offset + 16);
		slideId = LittleEndian.getInt(data, offset + 20);
	}

	public int getPersistId()
	{
		return persistId;
	}

	public int getSlideId()
	{
		return slideId;
	}
}
