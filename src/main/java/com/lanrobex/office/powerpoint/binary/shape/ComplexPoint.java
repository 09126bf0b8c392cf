package com.lanrobex.office.powerpoint.binary.shape;

/**
 * One tab stop: its position and its kind.
 */
public class ComplexPoint
{
	private final short position;
	private final short kind;

	public ComplexPoint(short position, short kind)
	{
		this.position = position;
		this.kind = kind;
	}
}
