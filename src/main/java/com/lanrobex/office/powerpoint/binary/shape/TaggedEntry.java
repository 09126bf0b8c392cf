/*
 * One entry of a tagged list: a 4-byte size followed by a PropertyValues block.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import org.apache.poi.util.LittleEndian;

public class TaggedEntry {

	@SuppressWarnings("unused")
	private int size;
	@SuppressWarnings("unused")
	private PropertyValues attributes;

	/**
	 * Returns the bytes consumed: 4 for the size plus what PropertyValues.read reports. The
	 * advance comes from the parsed fields rather than from the stored size.
	 */
	public int read(byte[] source, int offset) {
		size = LittleEndian.getInt(source, offset);
		attributes = new PropertyValues();
		return attributes.read(source, offset + 4) + 4;
	}
}
