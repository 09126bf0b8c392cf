/*
 * Adds no state to BinaryPart; its type alone sets sounds apart from other binary entries.
 */
package com.lanrobex.office.powerpoint.store;

/**
 * A sound of a binary document, written to a temporary file.
 */
public class SoundEntry extends BinaryPart {

	public SoundEntry(ColorKey key) {
		super(key);
	}
}
