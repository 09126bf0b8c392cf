/*
 * Reads a text style level's paragraph properties and answers which ones were given. read takes a
 * 4-byte little-endian mask, then only the values whose bits are set, in a fixed stored order. It
 * returns the bytes used so a caller can step to the next block. Each hasX method tests a mask
 * bit. Each getter returns its field, which is zero or null when the bit was clear, so callers
 * check hasX first.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.format.binary.record.text.ColorIndex;
import com.lanrobex.office.powerpoint.format.binary.record.text.TabStopEntry;
import com.lanrobex.office.powerpoint.format.binary.record.text.TabStopList;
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
	private ColorIndex bulletColor;
	private short alignment;
	private short lineSpacing;
	private short spaceBefore;
	private short spaceAfter;
	private short leftMargin;
	private short indent;
	private short defaultTabSize;
	private TabStopList tabStops;
	private short fontAlign;
	private short wrapFlags;
	private short textDirection;

	/**
	 * @return the bytes read.
	 */
	public int read(byte[] data, int offset)
	{
		// For example, mask 0x0821 reads bulletFlags (0x0001), bulletColor (0x0020, 4 bytes) and
		// alignment (0x0800), so read returns 4 + 2 + 4 + 2 = 12.
		int pos = offset;
		// read never clears fields, so a second call keeps earlier values for properties the new
		// mask omits. The hasX tests follow the new mask.
		mask = LittleEndian.getInt(data, pos);
		pos += 4;
		// Any of the four bits 0x000F reads the one bulletFlags value.
		if ((mask & 0x000F) != 0)
		{
			bulletFlags = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		// The checks follow the stored order, not bit order: bulletChar (0x0080) comes before
		// bulletFont (0x0010) and bulletSize (0x0040). Swapping two checks shifts every later
		// value.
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
			bulletColor = new ColorIndex(data, pos);
			// The position moves a fixed 4 bytes here, so ColorIndex must use exactly 4 bytes for
			// the later values to line up.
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
			// The count is unsigned, from 0 to 65535, and each stop takes 4 bytes as two shorts.
			// So 2 stops use 2 + 8 = 10 bytes, while 0 stops still use 2 bytes and give an empty
			// list.
			int count = LittleEndian.getUShort(data, pos);
			pos += 2;
			TabStopEntry[] entries = new TabStopEntry[count];
			for (int i = 0; i != count; i++)
			{
				entries[i] = new TabStopEntry(LittleEndian.getShort(data, pos), LittleEndian.getShort(data, pos + 2));
				pos += 4;
			}
			tabStops = new TabStopList(entries);
		}
		if ((mask & 0x10000) != 0)
		{
			fontAlign = LittleEndian.getShort(data, pos);
			pos += 2;
		}
		// One word holds all three wrap settings. Any of the bits 0x20000, 0x40000 or 0x80000
		// reads it, and isCharWrap, isWordWrap and isOverflow test its bits 0x1, 0x2 and 0x4.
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

	/**
	 * True when the style gives the paragraph a bullet.
	 */
	public boolean hasBullet()
	{
		// bulletFlags can be read for any bit of 0x000F, so the mask's own 0x0001 bit is also
		// required. For example, mask 0x0002 with bulletFlags 1 gives false.
		return (mask & 0x0001) != 0 && (bulletFlags & 0x0001) != 0;
	}

	public boolean hasBulletChar()
	{
		return (mask & 0x0080) != 0;
	}

	public short getBulletChar()
	{
		return bulletChar;
	}

	public boolean hasBulletFont()
	{
		return (mask & 0x0010) != 0;
	}

	public short getBulletFont()
	{
		return bulletFont;
	}

	public boolean hasBulletSize()
	{
		return (mask & 0x0040) != 0;
	}

	public short getBulletSize()
	{
		return bulletSize;
	}

	public boolean hasBulletColor()
	{
		return (mask & 0x0020) != 0;
	}

	public ColorIndex getBulletColor()
	{
		return bulletColor;
	}

	public boolean hasAlignment()
	{
		return (mask & 0x0800) != 0;
	}

	public short getAlignment()
	{
		return alignment;
	}

	public boolean hasLineSpacing()
	{
		return (mask & 0x1000) != 0;
	}

	public short getLineSpacing()
	{
		return lineSpacing;
	}

	public boolean hasSpaceBefore()
	{
		return (mask & 0x2000) != 0;
	}

	public short getSpaceBefore()
	{
		return spaceBefore;
	}

	public boolean hasSpaceAfter()
	{
		return (mask & 0x4000) != 0;
	}

	public short getSpaceAfter()
	{
		return spaceAfter;
	}

	public boolean hasLeftMargin()
	{
		return (mask & 0x0100) != 0;
	}

	public short getLeftMargin()
	{
		return leftMargin;
	}

	public boolean hasIndent()
	{
		return (mask & 0x0400) != 0;
	}

	public short getIndent()
	{
		return indent;
	}

	public boolean hasDefaultTabSize()
	{
		return (mask & 0x8000) != 0;
	}

	public short getDefaultTabSize()
	{
		return defaultTabSize;
	}

	/**
	 * When true, getTabStops returns the list read, which may have no entries. When false,
	 * getTabStops returns null, or a list left by an earlier read.
	 */
	public boolean hasTabStops()
	{
		return (mask & 0x100000) != 0;
	}

	public TabStopList getTabStops()
	{
		return tabStops;
	}

	public boolean hasFontAlign()
	{
		return (mask & 0x10000) != 0;
	}

	public short getFontAlign()
	{
		return fontAlign;
	}

	/**
	 * Tests only the mask bit. isCharWrap reads the shared wrap word, which read sets whenever any
	 * wrap bit is present.
	 */
	public boolean hasCharWrap()
	{
		return (mask & 0x20000) != 0;
	}

	public boolean isCharWrap()
	{
		return (wrapFlags & 0x0001) != 0;
	}

	public boolean hasWordWrap()
	{
		return (mask & 0x40000) != 0;
	}

	public boolean isWordWrap()
	{
		return (wrapFlags & 0x0002) != 0;
	}

	public boolean hasOverflow()
	{
		return (mask & 0x80000) != 0;
	}

	public boolean isOverflow()
	{
		return (wrapFlags & 0x0004) != 0;
	}

	public boolean hasTextDirection()
	{
		return (mask & 0x200000) != 0;
	}

	public short getTextDirection()
	{
		return textDirection;
	}
}
