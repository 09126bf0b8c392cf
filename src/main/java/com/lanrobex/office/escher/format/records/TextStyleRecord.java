/*
 * A RawRecord whose only addition is the record type constant TYPE.
 */
package com.lanrobex.office.escher.format.records;

import proguard.annotation.Keep;

/**
 * The shape placement list atom, kept unread.
 */
public class TextStyleRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -3811;
}
