/*
 * Parses a container into its child records with no fields of its own; consumers walk the
 * inherited children.
 */
package com.lanrobex.office.powerpoint.format.binary.records.slides;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

/**
 * The external object list: the linked and embedded objects of the presentation.
 */
public class SlideInfoRecord extends ContainerRecord
{
	public SlideInfoRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		// Children start 8 bytes in, after the header.
		this.children = BaseRecord.parseRecords(data, offset + 8, length - 8);
	}
}
