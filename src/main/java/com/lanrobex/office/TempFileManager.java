/*
 * Makes each temporary file inside a named folder under the root given at construction, creating
 * that folder and its parents on demand.
 */
package com.lanrobex.office;

import java.io.File;
import java.io.IOException;

/**
 * Creates the temporary files that the pictures and embedded files of a document are copied into,
 * in folders under one root.
 */
public class TempFileManager {

	private final File root;

	public TempFileManager(File root) {
		this.root = root;
	}

	public File createTempFile(String folder, String name, String suffix) throws IOException {
		File dir = new File(root, folder);
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new IOException("Cannot create " + dir);
		}
		// createTempFile needs a name of at least three characters and adds a unique part, so
		// repeated calls with one name make distinct files.
		return File.createTempFile(name, suffix, dir);
	}
}
