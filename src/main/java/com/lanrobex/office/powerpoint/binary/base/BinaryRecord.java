/*
 * Wraps a record whose body is kept as raw bytes, with no further decoding.
 */
package com.lanrobex.office.powerpoint.binary.base;

public class BinaryRecord extends BaseRecord
{
	private byte[] data;
	
	public BinaryRecord(byte [] data, int offset, int length)
	{
		readHeader(data, offset);
		// Here length is the record size including the 8-byte header, so the body must fit after
		// the header. For example, offset 0, length 20 and a 30-byte array copy 12 body bytes,
		// starting at index 8.
		if (length < 8 || offset < 0 || offset > data.length - 8 || length - 8 > data.length - offset - 8)
			throw new IndexOutOfBoundsException("Record length exceeds available data");
		this.data = new byte [length-8];
		System.arraycopy(data, offset+8, this.data, 0, this.data.length);
	}
}
