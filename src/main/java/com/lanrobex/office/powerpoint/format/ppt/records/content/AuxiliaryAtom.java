/*
 * Keeps an atom's body as an unparsed byte copy; the copy's size comes from the header, so
 * readHeader runs first.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.content;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

/**
 * The notes master's text styles as Office Open XML, kept for round trips.
 */
public class AuxiliaryAtom extends AtomRecord
{
	private byte[] data;

	public AuxiliaryAtom(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		this.data = new byte[getLength()];
		System.arraycopy(data, offset + 8, this.data, 0, this.data.length);
	}
}
