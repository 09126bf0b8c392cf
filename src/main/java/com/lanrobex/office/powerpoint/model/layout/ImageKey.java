package com.lanrobex.office.powerpoint.model.layout;

import com.lanrobex.office.powerpoint.model.BitmapSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A picture of the document by the file its bytes were copied into. Two keys are equal when
 * their files are.
 */
public final class ImageKey extends BitmapSource {
	private final File file;

	public ImageKey(File file) {
		this.file = file;
	}

	@Override
	public InputStream openStream() throws IOException {
		return new FileInputStream(file);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ImageKey && file.equals(((ImageKey) o).file);
	}

	@Override
	public int hashCode() {
		return file.hashCode();
	}

	@Override
	public String toString() {
		return file.toString();
	}
}
