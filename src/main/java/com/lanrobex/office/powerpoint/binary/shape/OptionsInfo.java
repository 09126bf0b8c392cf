/*
 * Reads a little-endian flags int and, only when bit 0x100000 is set, a second option int. It
 * reports how many bytes it consumed so the caller can advance.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import org.apache.poi.util.LittleEndian;

public class OptionsInfo {

	/**
	 * @param data
	 * @param pos
	 * @return the number of bytes read (4 or 8)
	 */
	public int parseOptions(final byte[] data, final int pos) {
		int p = pos;
		flags = LittleEndian.getInt(data, p);
		p += 4;
		int len = 4;

		// an extra value follows only when this flag is set
		if (hasFlag(0x100000)) {
			optionValue = LittleEndian.getInt(data, p);
			p += 4;
			len = 8;
		}

		return len;
	}

	/**
	 * @return The options flags for the external object.
	 */
	public int getFlags() {
		return flags;
	}

	public boolean hasFlag(final int flag) {
		return (getFlags() & flag) != 0;
	}

	private int flags;
	private int optionValue;
}
