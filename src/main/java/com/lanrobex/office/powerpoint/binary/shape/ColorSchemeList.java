/*
 * Reads a little-endian short count, then parses that many ColorEntry values one after another and
 * wraps each in a ColorItem.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class ColorSchemeList extends AtomRecord {

	public ColorSchemeList(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);		// read header
		int p = offset + 8;
		count = LittleEndian.getShort(data, p);
		p += 2;
		// A negative count gives an empty array instead of a failure.
		items = new ColorItem[Math.max(count, 0)];
		for (int i = 0; i < items.length; ++i) {
			ColorEntry rgb = new ColorEntry();
			// Each parse returns the bytes it consumed, which moves the cursor to the next entry.
			p += rgb.parse(data, p);
			items[i] = new ColorItem(rgb);
		}
	}

	// members
	private ColorItem[] items;
	private short count;

}
