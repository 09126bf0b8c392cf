/*
 * A RawRecord whose only addition is the record type constant TYPE.
 */
package com.lanrobex.office.escher.format.records;

import proguard.annotation.Keep;

/**
 * A metafile picture (EMF, WMF or PICT) kept as stored.
 */
public class ShapePropertyRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -4070;
}
