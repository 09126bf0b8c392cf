/*
 * Reads two little-endian ints after the header, the shape id and then a flag word, and always
 * reports a 16 byte size.
 */
package com.lanrobex.office.escher.format.records;

import org.apache.poi.util.LittleEndian;
import proguard.annotation.Keep;

/**
 * The shape atom: the shape id and the shape's flags; the instance is the shape type.
 */
public class ShapeOptionsRecord extends EscherRecord
{
	@Keep
	public static final short TYPE = -4086;

	private int shapeId;
	private int flags;

	@Override
	public int read(byte[] data, int offset, RecordFactory recordFactory)
	{
		readHeader(data, offset);
		shapeId = LittleEndian.getInt(data, offset + 8);
		flags = LittleEndian.getInt(data, offset + 12);
		return getSize();
	}

	@Override
	public int getSize()
	{
		return 8 + 8;
	}

	public int getShapeId()
	{
		return shapeId;
	}

	/**
	 * A shape inside a group (the child flag) is placed by its child anchor.
	 */
	public boolean usesClientAnchor()
	{
		// True when bit 0x0002 of the flag word is set, as in flags 0x0A02.
		return (flags & 0x0002) != 0;
	}
}
