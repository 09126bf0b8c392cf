/*
 * Reads a layout atom made of three fixed 32-bit fields followed by rule ids that fill the rest of
 * the declared length. A body that does not divide exactly into these is rejected.
 */
package com.lanrobex.office.escher.format.records;

import org.apache.poi.util.LittleEndian;
import org.apache.poi.util.RecordFormatException;
import proguard.annotation.Keep;

/**
 * An atom holding a maximum shape id, a layout type, layout flags and a list of rule ids.
 * 
 */
public class ShapeLayoutRecord extends EscherRecord
{
	@Keep
	public static final short TYPE = -3815;
	private int maxShapeId;
	private int layoutType;
	private int layoutFlags;
	private int[] ruleIds;

	/**
	 * Reads the record from the byte array.
	 *
	 * @return number of bytes read.
	 */
	@Override
	public int read(byte[] data, int offset, RecordFactory recordFactory)
	{
		int bytesRemaining = readHeader(data, offset);
        offset += 8;
        maxShapeId = LittleEndian.getInt(data, offset + 0);

		layoutType = LittleEndian.getInt(data, offset + 4);
		// Only layout types 0, 1, 2 and 7 are accepted; any other value throws.
		if (layoutType != 0 && layoutType != 1 && layoutType != 2 && layoutType != 7)
		{
			throw new RecordFormatException("AcmeArtDGSL: data error!");
		}
		layoutFlags = LittleEndian.getInt(data, offset + 8);
		int pos = 12;
		// The body must hold at least the 12 fixed bytes and must fit in the array after the
		// header.
		if (bytesRemaining < pos || bytesRemaining > data.length - offset)
		{
			throw new RecordFormatException("Record length " + bytesRemaining + " exceeds available data");
		}
		// Example: a 20-byte body gives (20 − 12) / 4 = 2 rule ids and leaves pos at 20. A 22-byte
		// body also gives 2 ids but leaves 2 bytes over, which throws below.
		ruleIds = new int[(bytesRemaining - pos) / 4];
		int i = 0;
		while (i != ruleIds.length)
		{
			ruleIds[i] = LittleEndian.getInt(data, offset + pos);
			pos += 4;
            i++;
		}

		bytesRemaining -= pos; /*(this is an "atom" record)*/
		if (bytesRemaining != 0)
		{
			throw new RecordFormatException("Expecting no remaining data but got " +
									  bytesRemaining + " byte(s)."
									 );
		}
        // bytesRemaining is 0 here, so this returns 8 + pos, which matches getSize.
        return 8+pos+bytesRemaining;
	}

	/**
	 * Return the type of this record.
	 *
	 * @return the type of this record.
	 */
	@Override
	public short getType()
	{
		return TYPE;
	}

	/**
	 * Returns the size of this record.
	 *
	 * @return the header, the three fixed fields and the rule ids in bytes
	 */
	@Override
	public int getSize()
	{
		return 8 + 4 + 4 + 4 + 4 * ruleIds.length;
	}

}
