/*
 * Plain value holder for two ints given to its constructor.
 */
package com.lanrobex.office.powerpoint.format.binary.records.structs;

/**
 * Holds two integer values.
 */
public class IntPair 
{
	private int first;
	private int second;
	
	public IntPair(int first, int second)
	{
		this.first = first;
		this.second = second;
	}
}
