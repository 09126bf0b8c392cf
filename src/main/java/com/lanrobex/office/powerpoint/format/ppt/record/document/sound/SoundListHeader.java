/*
 * Reads one little-endian int from the sound collection atom's body, right after its 8-byte
 * header, and exposes it through getCount.
 */
package com.lanrobex.office.powerpoint.format.ppt.record.document.sound;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

/**
 * The sound collection's atom: the seed of the sound ids.
 */
public class SoundListHeader extends AtomRecord
{
	private int count;

	public SoundListHeader(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		count = LittleEndian.getInt(data, offset + 8);
	}

	public int getCount()
	{
		return count;
	}
}
