/*
 * Copies an atom's body after its 8-byte header and turns it into text one byte per character.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

import java.nio.charset.StandardCharsets;

/**
 * The text as bytes of one byte per character, kept as stored.
 */
public class HeadersFootersRecord extends AtomRecord
{
	private byte[] data;

	public HeadersFootersRecord(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		this.data = new byte[getLength()];
		System.arraycopy(data, offset + 8, this.data, 0, this.data.length);
	}

	/**
	 * @return the text; each byte is the low byte of a UTF-16 character.
	 */
	public String getText()
	{
		// ISO-8859-1 maps each byte from 0 to 255 to the character with the same code, so no byte
		// is ever replaced. For example, bytes 0x48 0x69 give "Hi". Each call builds a new String.
		return new String(data, StandardCharsets.ISO_8859_1);
	}
}
