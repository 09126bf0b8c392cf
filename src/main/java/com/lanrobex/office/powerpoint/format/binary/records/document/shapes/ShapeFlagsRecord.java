/*
 * A container record that only parses its header and child records, keeping nothing beyond the
 * inherited children.
 */
package com.lanrobex.office.powerpoint.format.binary.records.document.shapes;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

/**
 * The outline view settings of the presentation.
 */
public class ShapeFlagsRecord extends ContainerRecord
{
	public ShapeFlagsRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		// Skips the 8-byte header before parsing.
		this.children = BaseRecord.parseRecords(data, offset + 8, length - 8);
	}
}
