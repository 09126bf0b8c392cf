/*
 * A RawRecord subclass whose only addition is the record type constant TYPE.
 */
package com.lanrobex.office.escher.format.records;

import proguard.annotation.Keep;

/**
 * The drawing group atom: the maximum shape id and the id clusters, kept unread.
 */
public class DrawingRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -4090;
}
