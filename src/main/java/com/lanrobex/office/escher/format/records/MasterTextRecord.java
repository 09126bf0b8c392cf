/*
 * A RawRecord whose only addition is the record type constant TYPE.
 */
package com.lanrobex.office.escher.format.records;

import proguard.annotation.Keep;

/**
 * The regroup items atom, kept unread.
 */
public class MasterTextRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -3816;
}
