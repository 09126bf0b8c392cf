/*
 * Exposes the body bytes RawRecord read, as the same array the record holds.
 */
package com.lanrobex.office.escher.format.records;

import proguard.annotation.Keep;

/**
 * The client data of a shape: the application's records, kept unread.
 */
public class ShapeClientDataRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -4079;

	public byte[] getData()
	{
		return data;
	}
}
