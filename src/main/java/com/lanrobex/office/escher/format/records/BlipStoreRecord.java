/*
 * A RawRecord whose only addition is the record type constant TYPE.
 */
package com.lanrobex.office.escher.format.records;

import proguard.annotation.Keep;

/**
 * The callout rule atom, kept unread.
 */
public class BlipStoreRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -4073;
}
