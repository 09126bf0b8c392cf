/*
 * Packs a four-byte colour entry into one int.
 */
package com.lanrobex.office.powerpoint.format.binary.record.text;

/**
 * A colour of a text style, stored as red, green, blue and an index: 0 to 7 name a colour of the
 * colour scheme, 0xFE the colour given by red, green and blue.
 */
public class ColorIndex {
	private final int value;

	public ColorIndex(byte[] data, int offset) {
		// The order differs from storage: bytes 12 34 56 FE become 0xFE123456, with the fourth
		// byte moved to the top. Each byte is masked with 0xFF so that a negative byte cannot
		// sign-extend over the others.
		value = (data[offset + 3] & 0xFF) << 24 | (data[offset] & 0xFF) << 16
				| (data[offset + 1] & 0xFF) << 8 | data[offset + 2] & 0xFF;
	}

	/**
	 * @return the index in the high byte over the colour as 0xRRGGBB.
	 */
	public int getValue() {
		return value;
	}
}
