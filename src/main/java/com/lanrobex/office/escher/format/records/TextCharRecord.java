/*
 * A RawRecord whose only addition is the record type constant TYPE.
 */
package com.lanrobex.office.escher.format.records;

import proguard.annotation.Keep;

/**
 * The split menu colours atom, kept unread.
 */
public class TextCharRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -3810;
}
