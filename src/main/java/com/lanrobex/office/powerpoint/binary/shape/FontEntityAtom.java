/*
 * Reads a fixed 68-byte font entry after the header: a 64-byte name field, then the charset,
 * flags, extra-flags and pitch-and-family bytes. The name is decoded once in the constructor
 * through decodeName. The getters derive booleans and bit fields from the stored bytes.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import java.io.UnsupportedEncodingException;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class FontEntityAtom extends AtomRecord {

	public FontEntityAtom(final byte[] data, final int offset, final int recordLength) {
		readHeader(data, offset);		// read header
		nameBytes = new byte[64];
		// The buffer must hold at least 68 payload bytes after the header; shorter data makes the
		// copy or the byte reads throw.
		System.arraycopy(data, offset + 0 + 8, nameBytes, 0, 64);
		charset = data[offset + 64 + 8];
		flags = data[offset + 65 + 8];
		extraFlags = data[offset + 66 + 8];
		pitchFamily = data[offset + 67 + 8];

		fontName = decodeName();
	}

	/**
	 * @return the record instance of this atom
	 */
	public short getFontType() {
		return getInstance();
	}

	/**
	 * The font name is encoded as null-terminated UTF-16LE.
	 * 
	 * @return an decoded {@link String} object or {@code null} if no font name
	 * could be found
	 */
	public String decodeName() {
		try {
			int end = 0;
			boolean terminatorFound = false;
			while (end < 64) {
				// Scans 2-byte code units, and a unit made of two zero bytes ends the name; e.g.
				// bytes 'A',0,'r',0,0,0 stop at end=4 and decode to "Ar".
				if (nameBytes[end] != 0 || nameBytes[end + 1] != 0) {
					end += 2;
					continue;
				}

				terminatorFound = true;
				break;
			}
			// If all 32 units are non-zero, no terminator was found and the method returns null.
			if (terminatorFound) {
				return new String(nameBytes, 0, end, "UTF-16LE"); //$NON-NLS-1$
			}
		} catch (UnsupportedEncodingException e) {
			// all JVMs must support
			// UTF-16LE: wrap
			// the
			// exception
			// into a
			// RuntimeException and
			// rethrow
			RuntimeException ex = new RuntimeException(e.getMessage());
			ex.initCause(e);
			throw ex;
		}
		return null;
	}

	/**
	 * @return the character set of the font
	 */
	public byte getCharset() {
		return charset;
	}

	public boolean isEmbedded() {
		// Bit 0 of flags marks an embedded font, and isSymbolic tests bit 2 of extraFlags.
		return (flags & 1) != 0;
	}

	public boolean isSymbolic() {
		return (extraFlags & 4) != 0;
	}

	/**
	 * @return the low two bits of the pitch and family byte
	 */
	public short getPitch() {
		// Example: a pitch-and-family byte of 0x25 gives a pitch of 1.
		return (short) (pitchFamily & 0x3);
	}

	/**
	 * @return the high four bits of the pitch and family byte
	 */
	public short getFamily() {
		// The high nibble is masked but not shifted, so a byte of 0x25 yields 0x20 rather than 2.
		return (short) (pitchFamily & 0xF0);
	}

	public String getFontName() {
		return fontName;
	}

	private byte[] nameBytes;
	private byte charset;
	private byte flags;
	private byte extraFlags;
	private byte pitchFamily;
	private String fontName;
}
