/*
 * Holds a count and an int array as given. The array is stored, not copied.
 */
package com.lanrobex.office.powerpoint.binary.shape;

/**
 * The smart tag indices of a text run.
 */
public class PointArray
{
	private final int count;
	private final int[] values;

	public PointArray(int count, int[] values)
	{
		this.count = count;
		this.values = values;
	}
}
