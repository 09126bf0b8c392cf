/*
 * Parses the payload in two consecutive pieces: an OptionsInfo block that reports consuming 4 or 8
 * bytes, then an ObjectPayload that starts right after it.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class ExternalObjectAtom extends AtomRecord {

	public ExternalObjectAtom(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);
		int pos = offset + 8;
		options = new OptionsInfo();
		// The options must be read first, because their size decides where the object payload
		// begins.
		pos += options.parseOptions(data, pos);
		payload = new ObjectPayload();
		pos += payload.parse(data, pos);
	}

	// members
	private OptionsInfo options;
	private ObjectPayload payload;
}
