/*
 * Copies an atom's body into a private array without parsing it; readHeader has to run first
 * because it sets the length used.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.shapes;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

/**
 * The id of the content master a slide was made from, kept for round trips.
 */
public class ShapeInfoAtom extends AtomRecord
{
	private byte[] data;

	public ShapeInfoAtom(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		this.data = new byte[getLength()];
		System.arraycopy(data, offset + 8, this.data, 0, this.data.length);
	}
}
