/*
 * A RawRecord whose only addition is the record type constant TYPE.
 */
package com.lanrobex.office.escher.format.records;

import proguard.annotation.Keep;

/**
 * The most recently used colours atom, kept unread.
 */
public class FontRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -3814;
}
