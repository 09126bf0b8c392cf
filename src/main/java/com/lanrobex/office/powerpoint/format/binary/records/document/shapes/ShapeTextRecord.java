/*
 * A container record reduced to parsing: the header first, then the child records after it, with
 * no other state.
 */
package com.lanrobex.office.powerpoint.format.binary.records.document.shapes;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

/**
 * The notes text view settings of the presentation.
 */
public class ShapeTextRecord extends ContainerRecord
{
	public ShapeTextRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		// offset + 8 and length - 8 step over the header.
		this.children = BaseRecord.parseRecords(data, offset + 8, length - 8);
	}
}
