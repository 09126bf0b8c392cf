/*
 * Keeps the body as RawRecord reads it and takes the header's instance as persistId. The blip
 * getters always return null.
 */
package com.lanrobex.office.escher.format.records;

import proguard.annotation.Keep;

/**
 * The client text box of a shape: the application's text records, kept as bytes.
 */
public class ShapeAtomRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -4083;

	private int persistId;

	@Override
	public int read(byte[] data, int offset, RecordFactory recordFactory)
	{
		persistId = readInstance(data, offset);
		return super.read(data, offset, recordFactory);
	}

	public byte[] getData()
	{
		// Returns the record's own body array, so a caller's changes show in the record.
		return data;
	}

	public int getPersistId()
	{
		return persistId;
	}

	/**
	 * A client text box holds text records only, so it carries no picture, line, shadow or geometry
	 * blip.
	 */
	public RawRecord getPictureBlip()
	{
		return null;
	}

	public RawRecord getLineBlip()
	{
		return null;
	}

	public RawRecord getShadowBlip()
	{
		return null;
	}

	public RawRecord getGeometryBlip()
	{
		return null;
	}
}
