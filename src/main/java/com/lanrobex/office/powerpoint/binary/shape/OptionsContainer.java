package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;

public class OptionsContainer extends LeafRecord {
	@SuppressWarnings("unused")
	private PropertyValues properties;

	public OptionsContainer(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		properties = new PropertyValues(source, offset + 8, getSize());
	}

}
