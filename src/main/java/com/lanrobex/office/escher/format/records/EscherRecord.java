/*
 * Holds the options and type from an 8 byte little-endian header: options at 0, type at 2, body
 * length at 4. Subclasses call readHeader first and return the header plus their body as the size.
 */
package com.lanrobex.office.escher.format.records;

import org.apache.poi.util.LittleEndian;

import java.util.Collections;
import java.util.List;

/**
 * Base of the escher records: an 8 byte header of options (version and instance), record type and
 * body length, followed by the body.
 */
public abstract class EscherRecord
{
	private short options;
	private short recordId;

	/**
	 * Reads the record from the byte array.
	 *
	 * @return number of bytes read, header included.
	 */
	public abstract int read(byte[] data, int offset, RecordFactory recordFactory);

	/**
	 * Reads the options and the type of the header.
	 *
	 * @return the length of the body.
	 */
	protected int readHeader(byte[] data, int offset)
	{
		options = LittleEndian.getShort(data, offset);
		recordId = LittleEndian.getShort(data, offset + 2);
		return LittleEndian.getInt(data, offset + 4);
	}

	protected static short readInstance(byte[] data, int offset)
	{
		// The instance is the top 12 bits of the options, the low four being dropped: 0x0033 gives
		// 3.
		return (short) ((LittleEndian.getUShort(data, offset) >> 4) & 0x0FFF);
	}

	public abstract int getSize();

	public short getType()
	{
		return recordId;
	}

	public void setRecordType(short recordId)
	{
		this.recordId = recordId;
	}

	public void setOptions(short options)
	{
		this.options = options;
	}

	public boolean isContainer()
	{
		// A low nibble of 0xF marks a container, as with options 0x000F.
		return (options & 0x0F) == 0x0F;
	}

	public List getChildren()
	{
		// Leaf records have no children, so getChild on them throws IndexOutOfBoundsException.
		return Collections.EMPTY_LIST;
	}

	public EscherRecord getChild(int index)
	{
		return (EscherRecord) getChildren().get(index);
	}
}
