/*
 * Copies the record body after the 8-byte header into its own array of getLength bytes. It then
 * decodes that copy as a PropertySet starting at position 0, exposed through getProperties.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class PropertyContainer extends AtomRecord {
	private byte[] data;
	private PropertySet properties;

	public PropertyContainer(byte[] source, int offset, int maxSize) {
		readHeader(source, offset);
		data = new byte[getLength()];
		System.arraycopy(source, offset + 8, data, 0, data.length);
		properties = new PropertySet(data, 0, data.length); 
	}

	public PropertySet getProperties() {
		return properties;
	}

}
