/*
 * An atom record whose body, starting after the 8-byte header, is decoded as a flag-driven
 * PropertyValues layout, with the header's length passed as the size.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class OptionsContainer extends AtomRecord {
	@SuppressWarnings("unused")
	private PropertyValues properties;

	public OptionsContainer(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		properties = new PropertyValues(source, offset + 8, getLength());
	}

}
