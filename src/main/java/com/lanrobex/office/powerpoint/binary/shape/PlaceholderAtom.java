/*
 * Decodes a placeholder atom, where the header's instance value selects both a type name and the
 * body layout. The body begins with a 16-bit count followed by that many entries. Each entry is a
 * PlaceholderHeader and a PlaceholderBody read in turn, and the running index advances by the
 * bytes each read reports.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class PlaceholderAtom extends AtomRecord {

	@SuppressWarnings("unused")
	private String typeName;

	private short count;
	private PlaceholderEntry[] placeholders;

	/**
	 * Maps the instance value to a name. Instance 3 and values above 8 leave typeName unchanged,
	 * which is null on a freshly built atom.
	 */
	public void resolveTypeName() {
		switch (getInstance()) {
		case 0:
			typeName = "Title";
			break;
		case 1:
			typeName = "Body";
			break;
		case 2:
			typeName = "Notes";
			break;
		case 4:
			typeName = "Other";
			break;
		case 5:
			typeName = "CenterBody";
			break;
		case 6:
			typeName = "CenterTitle";
			break;
		case 7:
			typeName = "HalfBody";
			break;
		case 8:
			typeName = "QuarterBody";
			break;
		default:
			break;
		}
	}
	public PlaceholderAtom(byte source[], int offset, int maxSize) {
		readHeader(source, offset);
		// readHeader must come first, because both resolveTypeName and the layout choice below
		// depend on the instance it sets.
		resolveTypeName();
		int index = offset + 8;
		count = LittleEndian.getShort(source, index);
		// A count of zero gives an empty array, and the loop reads nothing further.
		placeholders = new PlaceholderEntry[count];
		index += 2;
		short type = getInstance();
		for (int i = 0; i != count; ++i) {
			short placeholderIndex;
			// types from 5 on store an index before each entry
			if(type >= 5) {
				placeholderIndex = LittleEndian.getShort(source, index);
				index += 2;
			} else {
				// Types below 5 get index 0. For example, instance 1 reads header and body
				// directly, while instance 6 first consumes two bytes of index.
				placeholderIndex = 0;
			}
			PlaceholderHeader header = new PlaceholderHeader();
			index += header.read(source, index);
			PlaceholderBody body = new PlaceholderBody();
			index += body.read(source, index);
			placeholders[i] = new PlaceholderEntry(placeholderIndex, header, body);
		}
	}

	public short getCount() {
		return count;
	}
	public PlaceholderEntry[] getPlaceholders() {
		return placeholders;
	}

	public int getKind() {
		return getInstance();
	}
}
