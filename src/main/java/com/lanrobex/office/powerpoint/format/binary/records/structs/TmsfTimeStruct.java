/*
 * Splits a 4-byte array into hours, minutes, seconds and frames, one byte each.
 */
package com.lanrobex.office.powerpoint.format.binary.records.structs;

/**
 * Four-byte time structure.
 */
public class TmsfTimeStruct 
{
	private byte hours;
	private byte minutes;
	private byte seconds;
	private byte frames;
	
	public TmsfTimeStruct(byte [] data)
	{
		// Any length other than exactly 4 is rejected before any field is set.
		if (data.length!=4)
			throw new IllegalStateException("TmsfTimeStruct must be 4 bytes!");
		
		// The bytes are stored as signed Java bytes, with no range check on their values.
		this.hours = data[0];
		this.minutes = data[1];
		this.seconds = data[2];
		this.frames = data[3];
	}
}
