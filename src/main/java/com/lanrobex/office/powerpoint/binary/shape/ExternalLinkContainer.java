/*
 * Reads its header, then wraps the payload bytes that follow the 8-byte header, as many as the
 * header length states, in an uninterpreted PayloadData.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class ExternalLinkContainer extends AtomRecord {

	public ExternalLinkContainer(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);
		link = new PayloadData(data, offset + 8, getLength());
	}

	// members
	private PayloadData link;
}
