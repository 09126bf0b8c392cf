/*
 * Parses a container's child records and nothing else; each child is whatever record type
 * parseRecords maps it to.
 */
package com.lanrobex.office.powerpoint.format.binary.records.document.shows;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

/**
 * The named shows: one named show container per custom show.
 */
public class CustomShowRecord extends ContainerRecord
{
	public CustomShowRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		// Skips the 8-byte header.
		this.children = BaseRecord.parseRecords(data, offset + 8, length - 8);
	}
}
