/*
 * Holds one short as given, with no getter to read it back.
 */
package com.lanrobex.office.powerpoint.binary.shape;

/**
 * The spelling flags of a text run.
 */
public class AnchorValue
{
	private final short value;

	public AnchorValue(short value)
	{
		this.value = value;
	}
}
