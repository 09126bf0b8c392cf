/*
 * Parses child records and keeps only the ShapeClientData children, in their original order, in
 * clientDataEntries. Other children remain only in the inherited children array.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import java.util.Vector;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

public class ShapeClientDataContainer extends ContainerRecord {

	public ShapeClientDataContainer(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);
		children = BaseRecord.parseRecords(data, offset + 8, recordLength - 8);
		Vector<ShapeClientData> sc = new Vector<ShapeClientData>();
		for (int i = 0; i != children.length; ++i) {
			if (children[i] instanceof ShapeClientData) {
				sc.add((ShapeClientData) children[i]);
			}
		}
		// The array is empty, not null, when no ShapeClientData child exists.
		clientDataEntries = sc.toArray(new ShapeClientData[sc.size()]);
	}

	private ShapeClientData[] clientDataEntries;
}
