/*
 * Reads two little-endian shorts from an atom's body: the format id at body offset 0 and the flags
 * at offset 2, just after the 8-byte header.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

/**
 * The headers and footers atom: the date format and the flags of which of date, slide number,
 * header and footer show.
 */
public class DocumentAtom extends AtomRecord
{
	private short formatId;
	private short flags;

	public DocumentAtom(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		formatId = LittleEndian.getShort(data, offset + 8);
		flags = LittleEndian.getShort(data, offset + 10);
	}
}
