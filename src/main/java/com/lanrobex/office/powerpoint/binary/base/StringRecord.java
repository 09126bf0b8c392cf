/*
 * Reads a record whose body is UTF-16 little-endian text. It keeps both the raw body bytes and the
 * decoded string. It can be built from a byte array, refilled in place with readAt, or made from
 * given header values and body bytes; each path decodes the text at once.
 */
package com.lanrobex.office.powerpoint.binary.base;

import org.apache.poi.util.StringUtil;

public class StringRecord extends AtomRecord
{
	private byte [] data;
	private String text;

	
	public StringRecord()
	{
	}
	
	public StringRecord(byte[] data, int offset, int length)
	{		
		readHeader(data, offset);
		
		// The body size comes from the length in the parsed header, not from the length argument,
		// and checkedLength makes sure it fits in the array.
		this.data = new byte[checkedLength(data, offset, getLength())];		
		System.arraycopy(data, offset+8, this.data, 0, this.data.length);
		
		this.text = decodeText();
	}
	
	
	public int readAt(byte[] data, int offset)
	{
		readHeader(data, offset);
		
		this.data = new byte[checkedLength(data, offset, getLength())];		
		System.arraycopy(data, offset+8, this.data, 0, this.data.length);
		
		// The result is the record's total size (8 header bytes plus the body), not an absolute
		// position, so a caller advances its own offset by it.
		int end = this.data.length+8;
		this.text = decodeText();
		
		return end;
	}
	
	
	public StringRecord(short version, short type, int length, byte [] newData)
	{
		setVersion(version);
		setType(type);
		setLength(length);
		
		this.data = new byte[length];
		this.data = newData;
		
		this.text = decodeText();
	}
	
	
	public String decodeText()
	{
		// POI's getFromUnicodeLE reads the bytes as 16-bit little-endian code units.
		return StringUtil.getFromUnicodeLE(this.data);
	}
	
	
	private static int checkedLength(byte[] data, int offset, int length)
	{
		// The body must lie wholly after the 8-byte header. For example, with a 20-byte array at
		// offset 0, lengths 0 to 12 pass and 13 throws.
		if (length < 0 || offset < 0 || offset > data.length - 8 || length > data.length - offset - 8)
			throw new IndexOutOfBoundsException("Record length exceeds available data");
		return length;
	}
	
	
	public String getText()
	{
		return this.text;
	}
}
