/*
 * Parses a container's header and then its child records, exposing them only through the inherited
 * children array.
 */
package com.lanrobex.office.powerpoint.format.binary.records.document.shapes;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

/**
 * The normal view settings of the presentation.
 */
public class ShapeContainerRecord extends ContainerRecord
{
	public ShapeContainerRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		// Skipping the 8-byte header leaves length - 8 bytes of children.
		this.children = BaseRecord.parseRecords(data, offset + 8, length - 8);
	}
}
