/*
 * Reads two flag bytes after the header and copies the rest of the payload. When that copy starts
 * with one of the accepted Escher record types, it is parsed with the Escher record factory into
 * shapeDescriptor; otherwise shapeDescriptor stays null.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.escher.format.records.DefaultRecordFactory;
import com.lanrobex.office.escher.format.records.EscherRecord;
import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class ShapeClientData extends AtomRecord {

	public ShapeClientData(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);		// read header
		int p = offset + 8;
		shapeFlags = data[p++];
		shapeFlagsExt = data[p++];

		// The length is the header length minus the two flag bytes, clipped to the bytes actually
		// left and never negative.
		rawData = new byte[Math.max(0, Math.min(getLength() - 2, data.length - p))];
		System.arraycopy(data, p, rawData, 0, rawData.length);
		p += rawData.length;

		// try to parse shape descriptor, if any
		short type = rawData.length >= 4 ? LittleEndian.getShort(rawData, 2) : 0;
		// The tested type is the short at offset 2 of the copied bytes, or 0 when fewer than 4
		// bytes were copied; 0 fails the test, so nothing is parsed.
		if (-4089 == type || (-4072 <= type && type <= -3817)) {
			// parse shape definition
			DefaultRecordFactory fact = new DefaultRecordFactory();
			shapeDescriptor = fact.createRecord(rawData, 0);
			shapeDescriptor.read(rawData, 0, fact);
		}
	}

	// members
	private byte shapeFlags;
	private byte shapeFlagsExt;
	private byte[] rawData;
	private EscherRecord shapeDescriptor;
}
