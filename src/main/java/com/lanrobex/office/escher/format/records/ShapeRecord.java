/*
 * A RawRecord subclass whose only addition is the record type constant TYPE.
 */
package com.lanrobex.office.escher.format.records;

import proguard.annotation.Keep;

/**
 * The drawing atom: the shape count and the last shape id, kept unread.
 */
public class ShapeRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -4088;
}
