package com.lanrobex.office.powerpoint.format.binary.records.structs;

import org.apache.poi.util.LittleEndian;

public class ByteQuad 
{
	private byte first;
	private byte second;
	private byte third;
	private byte fourth;
	private int raw;
	
	public byte getFirst() {
		return first;
	}

	/**
	 * Keeps the four leading bytes one by one and, in raw, the same bytes read as one int by
	 * LittleEndian.
	 */
	public ByteQuad(byte [] data)
	{
		this.first = data[0];
		this.second = data[1];
		this.third = data[2];
		this.fourth = data[3];
		this.raw = LittleEndian.getInt(data, 0);
	}

	public byte getSecond() {
		return second;
	}

	public byte getThird() {
		return third;
	}

	public int getRaw() {
		return raw;
	}
	
}
