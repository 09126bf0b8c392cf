/*
 * Keeps an atom's body as a private byte copy made at construction, without parsing it.
 */
package com.lanrobex.office.powerpoint.format.binary.records.presentation;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

/**
 * The slide show settings of the presentation, kept as bytes.
 */
public class PresentationInfoRecord extends AtomRecord
{
	private byte[] data;

	public PresentationInfoRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		// The size comes from the header, so readHeader must run first.
		this.data = new byte[getLength()];
		System.arraycopy(data, offset + 8, this.data, 0, this.data.length);
	}
}
