/*
 * Holds a part's bytes either in memory, set through setData, or in a file. writeTo puts the given
 * bytes on disk and points the part at that file.
 */
package com.lanrobex.office.powerpoint.store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A part whose bytes stand in a temporary file: a picture, a thumbnail, a sound or an embedded
 * object.
 */
public class BinaryPart extends Part {

	private File file;

	private byte[] data;

	public BinaryPart(ColorKey key) {
		super(key);
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	/**
	 * Writes the bytes into the file, which then backs this part.
	 */
	public void writeTo(File file, byte[] bytes) throws IOException {
		// The stream is closed in finally even when the write fails. The file field changes only
		// after a successful write, so a failure leaves the previous file in place.
		OutputStream out = new FileOutputStream(file);
		try {
			out.write(bytes);
		} finally {
			out.close();
		}
		this.file = file;
	}
}
