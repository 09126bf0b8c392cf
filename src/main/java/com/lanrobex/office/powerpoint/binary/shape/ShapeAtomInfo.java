/*
 * Parses a little-endian size int, then a PayloadData starting four bytes later, and reports the
 * total bytes consumed so the caller can continue after it.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import org.apache.poi.util.LittleEndian;

public class ShapeAtomInfo {

	public int parse(final byte[] data, final int pos) {
		recordSize = LittleEndian.getInt(data, pos);
		payload = new PayloadData();
		int len = payload.parse(data, pos + 4);
		// The four size bytes are added to what the payload reports; e.g. a payload that consumes
		// 10 bytes gives 14.
		return len + 4;
	}

	/**
	 * @return the recordSize
	 */
	public int getRecordSize() {
		return recordSize;
	}

	/**
	 * @param recordSize
	 *            the recordSize to set
	 */
	public void setRecordSize(final int recordSize) {
		this.recordSize = recordSize;
	}

	/**
	 * @return the payload
	 */
	public PayloadData getPayload() {
		return payload;
	}

	private int recordSize;
	private PayloadData payload;
}
