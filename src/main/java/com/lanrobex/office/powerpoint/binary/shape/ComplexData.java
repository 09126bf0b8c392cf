package com.lanrobex.office.powerpoint.binary.shape;

/**
 * The tab stops of a text ruler.
 */
public class ComplexData
{
	private final short count;
	private final ComplexPoint[] points;

	public ComplexData(short count, ComplexPoint[] points)
	{
		this.count = count;
		this.points = points;
	}
}
