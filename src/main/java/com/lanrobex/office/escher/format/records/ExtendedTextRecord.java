/*
 * A RawRecord whose only addition is the record type constant TYPE.
 */
package com.lanrobex.office.escher.format.records;

import proguard.annotation.Keep;

/**
 * The connector rule atom, kept unread.
 */
public class ExtendedTextRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -4078;
}
