/*
 * A RawRecord whose only addition is the record type constant TYPE.
 */
package com.lanrobex.office.escher.format.records;

import proguard.annotation.Keep;

/**
 * The secondary shape property table, kept unread.
 */
public class ExtendedShapeRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -3807;
}
