package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.format.ppt.util.LittleEndian;

public class TaggedEntry {

	@SuppressWarnings("unused")
	private int size;
	@SuppressWarnings("unused")
	private PropertyValues attributes;

	public int read(byte[] source, int offset) {
		size = LittleEndian.readInt(source, offset);
		attributes = new PropertyValues();
		return attributes.read(source, offset + 4) + 4;
	}
}
