package com.lanrobex.office.powerpoint.binary.shape;

import org.apache.poi.util.LittleEndian;

/**
 * The paragraph formatting of a text style level: a mask of the properties present, then each
 * present property in a fixed order.
 */
public class PlaceholderHeader
{
	private int mask;
	private short bulletFlags;
	private short bulletChar;
	private short bulletFont;
	private short bulletSize;
	private int bulletColor;
	private short alignment;
	private short lineSpacing;
	private short spaceBefore;
	private short spaceAfter;
	private short leftMargin;
	private short indent;
	private short defaultTabSize;
	private int[] tabStops;
	private short fontAlign;
	private short wrapFlags;
	private short textDirection;

	/**
	 * @return the bytes read.
	 */
	public int read(byte[] data, int offset)
	{
		int pos = offset;
		mask = LittleEndian.getInt(data, pos);
		pos += 4;
		if ((mask & 0x000F) != 0)
		{
			bulletFlags = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x0080) != 0)
		{
			bulletChar = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x0010) != 0)
		{
			bulletFont = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x0040) != 0)
		{
			bulletSize = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x0020) != 0)
		{
			bulletColor = LittleEndian.getInt(data, pos);
			pos += 4;
		}
		if ((mask & 0x0800) != 0)
		{
			alignment = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x1000) != 0)
		{
			lineSpacing = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x2000) != 0)
		{
			spaceBefore = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x4000) != 0)
		{
			spaceAfter = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x0100) != 0)
		{
			leftMargin = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x0400) != 0)
		{
			indent = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x8000) != 0)
		{
			defaultTabSize = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x100000) != 0)
		{
			int count = LittleEndian.getUShort(data, pos);
			pos += 2;
			tabStops = new int[count];
			for (int i = 0; i != count; i++)
			{
				tabStops[i] = LittleEndian.getInt(data, pos);
				pos += 4;
			}
		}
		if ((mask & 0x10000) != 0)
		{
			fontAlign = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0xE0000) != 0)
		{
			wrapFlags = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x200000) != 0)
		{
			textDirection = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		return pos - offset;
	}
}
