/*
 * Parses an atom whose payload is a run of 6-byte entries, each a little-endian int followed by a
 * short, into BookmarkEntry objects that getEntries returns.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import java.util.ArrayList;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class BookmarkList extends AtomRecord {

	public BookmarkList(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);		// read header
		int p = offset + 8;
		int count = 0;
		ArrayList<BookmarkEntry> entryList = new ArrayList<BookmarkEntry>();
		// Reading continues while the consumed count is below the header length and at least 6
		// bytes remain; e.g. a length of 12 yields two entries.
		while (count < getLength() && p + 6 <= data.length) {
			int res = LittleEndian.getInt(data, p);
			p += 4;
			count += 4;
			short refId = LittleEndian.getShort(data, p);
			p += 2;
			count += 2;
			entryList.add(new BookmarkEntry(res, refId));
		}
		entries = entryList.toArray(new BookmarkEntry[entryList.size()]);
	}

	/**
	 * @return the entries
	 */
	public BookmarkEntry[] getEntries() {
		return entries;
	}

	private BookmarkEntry[] entries;
}
