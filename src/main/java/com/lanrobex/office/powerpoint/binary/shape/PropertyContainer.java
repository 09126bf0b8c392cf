package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.LeafRecord;

public class PropertyContainer extends LeafRecord {
	private byte[] data;
	private PropertySet properties;

	public PropertyContainer(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		data = new byte[getSize()];
		System.arraycopy(source, offset + 8, data, 0, data.length);
		properties = new PropertySet(data, 0, data.length); 
	}

	public PropertySet getProperties() {
		return properties;
	}

}
