/*
 * Decodes a record body with a fixed 40-byte layout: eight ints, two shorts and four flag bytes,
 * all read little-endian after the 8-byte header. Any body bytes past those 40 are copied into
 * extra. The getters expose the decoded values, and isFlagC and isFlagD turn their bytes into
 * booleans.
 */
package com.lanrobex.office.powerpoint.records.atoms;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

public class ShapeFlagsAtom extends AtomRecord
{
	private int first;
	private int second;
	private int third;
	private int fourth;
	private int fifth;
	private int sixth;
	private int seventh;
	private int eighth;
	private short ninth;
	private short tenth;
	private byte flagA;
	private byte flagB;
	private byte flagC;
	private byte flagD;
	private byte [] extra;
	
	
	public ShapeFlagsAtom(byte[] data, int offset, int length)
	{
		// A length below 48 (8 header plus 40 fixed bytes) is raised to 48, so such records get no
		// extra array.
		if (length<48)
			length=48;
		
		readHeader(data, offset);
		
		this.first = LittleEndian.getInt(data, (offset+0)+8);
		this.second = LittleEndian.getInt(data, (offset+4)+8);
		this.third = LittleEndian.getInt(data, (offset+8)+8);
		this.fourth = LittleEndian.getInt(data, (offset+12)+8);
		this.fifth = LittleEndian.getInt(data, (offset+16)+8);
		this.sixth = LittleEndian.getInt(data, (offset+20)+8);
		this.seventh = LittleEndian.getInt(data, (offset+24)+8);
		this.eighth = LittleEndian.getInt(data, (offset+28)+8);
		this.ninth = LittleEndian.getShort(data, (offset+32)+8);
		this.tenth = LittleEndian.getShort(data, (offset+34)+8);
		// The four flag bytes sit at body offsets 36 to 39, just after the two shorts at 32 and
		// 34.
		this.flagA = data[offset+36+8];
		this.flagB = data[offset+37+8];
		this.flagC = data[offset+38+8];
		this.flagD = data[offset+39+8];
		
		// The bytes after the fixed part become extra. For example, length 52 copies 4 bytes
		// starting at offset+48, after checking that the array holds them.
		if (length-40-8>0)
		{
			if (length-40-8 > data.length - offset - 40 - 8)
				throw new IndexOutOfBoundsException("Record length exceeds available data");
			this.extra = new byte [length-40-8];
			System.arraycopy(data, offset+40+8, this.extra, 0, this.extra.length);
		}
	}

	public int getFirst() {
		return first;
	}


	public int getSecond() {
		return second;
	}


	public int getThird() {
		return third;
	}


	public int getFourth() {
		return fourth;
	}


	public int getFifth() {
		return fifth;
	}


	public int getSixth() {
		return sixth;
	}


	public int getSeventh() {
		return seventh;
	}


	/**
	 * The stored short is widened to int, so its sign is kept.
	 */
	public int getNinth() {
		return ninth;
	}

	public int getTenth() {
		return tenth;
	}
	
	/**
	 * Any nonzero byte counts as true, not only 1.
	 */
	public boolean isFlagC()
	{
		return (this.flagC != 0);
	}
	
	public boolean isFlagD()
	{
		return (this.flagD != 0);
	}
}
