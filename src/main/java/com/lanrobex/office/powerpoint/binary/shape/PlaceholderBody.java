/*
 * Reads a style level's character properties. The block starts with a 4-byte little-endian mask,
 * followed only by the values whose bits are set. Each value is 2 bytes, except color, which is 4.
 * read returns the byte count so a caller can step past the block.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import org.apache.poi.util.LittleEndian;

/**
 * The character formatting of a text style level: a mask of the properties present, then each
 * present property in a fixed order.
 */
public class PlaceholderBody
{
	private int mask;
	private short fontStyle;
	private short font;
	private short eastAsianFont;
	private short ansiFont;
	private short symbolFont;
	private short fontSize;
	private int color;
	private short position;

	/**
	 * @return the bytes read.
	 */
	public int read(byte[] data, int offset)
	{
		int pos = offset;
		mask = LittleEndian.getInt(data, pos);
		pos += 4;
		// Any one of the bits in 0x3EB7 means the single style value is present. For example, mask
		// 0x60001 reads the style (bit 0x1), fontSize and color, so read returns 4 + 2 + 2 + 4 =
		// 12.
		if ((mask & 0x3EB7) != 0)
		{
			fontStyle = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		// These checks follow the stored order, not bit order: the 0x200000 to 0x800000 fonts come
		// before the 0x20000 size. Reordering them would misread every later value.
		if ((mask & 0x10000) != 0)
		{
			font = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x200000) != 0)
		{
			eastAsianFont = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x400000) != 0)
		{
			ansiFont = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x800000) != 0)
		{
			symbolFont = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x20000) != 0)
		{
			fontSize = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		if ((mask & 0x40000) != 0)
		{
			color = LittleEndian.getInt(data, pos);
			pos += 4;
		}
		if ((mask & 0x80000) != 0)
		{
			position = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		return pos - offset;
	}
}
