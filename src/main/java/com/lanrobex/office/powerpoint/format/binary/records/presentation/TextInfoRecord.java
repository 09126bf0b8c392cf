/*
 * A container record that only parses its header and then its children from the bytes after it.
 */
package com.lanrobex.office.powerpoint.format.binary.records.presentation;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

/**
 * The summary container: the bookmarks of the presentation.
 */
public class TextInfoRecord extends ContainerRecord
{
	public TextInfoRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		// length - 8 leaves out the header bytes.
		this.children = BaseRecord.parseRecords(data, offset + 8, length - 8);
	}
}
