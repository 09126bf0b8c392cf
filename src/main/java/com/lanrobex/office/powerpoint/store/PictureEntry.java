/*
 * Adds to BinaryPart an extension string, kept with the picture's key and null until setExtension
 * runs.
 */
package com.lanrobex.office.powerpoint.store;

/**
 * A picture of a binary document, written to a temporary file; the extension names its format.
 */
public class PictureEntry extends BinaryPart {

	private String extension;

	public PictureEntry(ColorKey key) {
		super(key);
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
