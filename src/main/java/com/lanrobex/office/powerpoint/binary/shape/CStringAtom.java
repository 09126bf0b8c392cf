/*
 * Copies the payload bytes of an atom and decodes them once, at construction, as little-endian
 * UTF-16 text that getText returns.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.StringUtil;

public class CStringAtom extends AtomRecord {

	public CStringAtom(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);

		// The copy length is the header length clipped to the bytes left after the 8-byte header
		// and never negative, so a truncated buffer gives shorter text instead of a copy failure.
		rawText = new byte[Math.max(0, Math.min(getLength(), data.length - offset - 8))];
		System.arraycopy(data, offset + 8, rawText, 0, rawText.length);

		text = decodeText();
	}

	public String decodeText() {
		return StringUtil.getFromUnicodeLE(rawText);
	}

	public String getText() {
		return text;
	}

	private byte[] rawText;
	private String text;
}
