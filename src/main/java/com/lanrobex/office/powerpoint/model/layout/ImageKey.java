/*
 * Identifies a picture by its file, with equals and hashCode both delegating to File, so keys with
 * equal paths match in hash maps. A key with a null file throws when hashed.
 */
package com.lanrobex.office.powerpoint.model.layout;

import com.lanrobex.office.powerpoint.model.BitmapSource;

import java.io.File;

/**
 * The picture of a media part.
 */
public class ImageKey extends BitmapSource {
	private final File file;

	public ImageKey(File file) {
		this.file = file;
	}

	@Override
	public File getFile() {
		return file;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ImageKey && ((ImageKey) o).file.equals(file);
	}

	@Override
	public int hashCode() {
		return file.hashCode();
	}
}
