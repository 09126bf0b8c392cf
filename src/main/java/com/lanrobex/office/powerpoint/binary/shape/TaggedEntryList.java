/*
 * Copies the record body after its 8-byte header, then reads TaggedEntry items back to back from
 * that copy. Reading stops once the bytes consumed reach the body length.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import java.util.ArrayList;

public class TaggedEntryList extends AtomRecord {
	@SuppressWarnings("unused")
	private byte[] data;
	@SuppressWarnings("unused")
	private TaggedEntry[] entries;

	public TaggedEntryList(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		data = new byte[getLength()];
		System.arraycopy(source, offset + 8, data, 0, data.length);

		int index = 0;
		int size = 0;
		ArrayList<TaggedEntry> entryList = new ArrayList<TaggedEntry>();
		// Each read returns at least 8 bytes, the size plus the mask, so the loop always advances.
		// A 0-byte body yields no entries, and index and size stay equal throughout.
		while (size < data.length) {
			TaggedEntry entry = new TaggedEntry();
			int readBytes = entry.read(data, index);
			index += readBytes;
			size += readBytes;
			entryList.add(entry);
		}
		entries = entryList.toArray(new TaggedEntry[entryList.size()]);
	}
}
