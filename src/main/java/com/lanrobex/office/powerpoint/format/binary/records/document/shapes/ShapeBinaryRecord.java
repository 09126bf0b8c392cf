/*
 * A container record whose only work is parsing its children; it adds no fields or accessors of
 * its own.
 */
package com.lanrobex.office.powerpoint.format.binary.records.document.shapes;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

/**
 * The slide sorter view settings of the presentation.
 */
public class ShapeBinaryRecord extends ContainerRecord
{
	public ShapeBinaryRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		// Children start after the 8-byte header.
		this.children = BaseRecord.parseRecords(data, offset + 8, length - 8);
	}
}
