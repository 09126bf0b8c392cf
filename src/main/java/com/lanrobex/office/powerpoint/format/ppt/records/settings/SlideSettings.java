/*
 * Decodes a fixed layout of slide show fields from an atom's body.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.settings;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

/**
 * How a slide shows in a slide show: its time, its sound, the transition's direction, type, flags
 * and speed.
 */
public class SlideSettings extends AtomRecord
{
	private int slideTime;
	private int soundId;
	private byte effectDirection;
	private byte effectType;
	private short flags;
	private byte speed;

	public SlideSettings(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		int pos = offset + 8;
		// Body offsets are slideTime 0 and soundId 4 as ints, direction 8 and type 9 as bytes,
		// flags 10 as a short and speed 12 as a byte, so 13 bytes are read.
		slideTime = LittleEndian.getInt(data, pos);
		soundId = LittleEndian.getInt(data, pos + 4);
		effectDirection = data[pos + 8];
		effectType = data[pos + 9];
		flags = LittleEndian.getShort(data, pos + 10);
		speed = data[pos + 12];
	}
}
