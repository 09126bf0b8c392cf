/*
 * Parses a container into its child records. The class itself never looks at the header's instance
 * value.
 */
package com.lanrobex.office.powerpoint.format.binary.records.document.shapes;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

/**
 * The view settings of the slides (instance 0) or of the notes pages (instance 1).
 */
public class ShapeIdRecord extends ContainerRecord
{
	public ShapeIdRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		// Children follow the 8-byte header, so parsing covers length - 8 bytes.
		this.children = BaseRecord.parseRecords(data, offset + 8, length - 8);
	}
}
