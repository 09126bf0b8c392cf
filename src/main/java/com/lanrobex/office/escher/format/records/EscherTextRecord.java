/*
 * A RawRecord whose only addition is the record type constant TYPE.
 */
package com.lanrobex.office.escher.format.records;

import proguard.annotation.Keep;

/**
 * A bitmap picture (JPEG, PNG or DIB) kept as stored.
 */
public class EscherTextRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -4067;
}
