/*
 * Holds a media file copied out of the package, together with the context it belongs to and its
 * MIME type.
 */
package com.lanrobex.office.powerpoint.document.layout;

import com.lanrobex.office.powerpoint.PPTContext;

import java.io.File;

/**
 * A picture or other media file of the package, copied out to a temporary file.
 */
public class Media {
	private final PPTContext owner;
	private final File file;
	private final String type;

	public Media(PPTContext owner, File file, String type) {
		this.owner = owner;
		this.file = file;
		this.type = type;
	}

	public File getFile() {
		return file;
	}

	/**
	 * The MIME type, or null when the file's extension is not known.
	 */
	public String getType() {
		return type;
	}
}
