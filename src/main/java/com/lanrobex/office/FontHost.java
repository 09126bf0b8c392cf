/*
 * Loads bundled TrueType fonts lazily. The first getTypeface on a constant copies its classpath
 * resource to a temporary file, builds a Typeface from that file and caches it in the constant.
 * Later calls on any thread then share that one instance.
 */
package com.lanrobex.office;

import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The fonts the library brings with it. Each is a classpath resource, fonts/&lt;typeface name&gt;.ttf
 * beside this class, that a font manager asked for that name loads through {@link #getTypeface()}.
 */
public enum FontHost {
	/**
	 * The equation font.
	 */
	OliveFontCollection("Cambria Math");

	private final String typefaceName;

	/**
	 * Stays null after a failed load, so the next call starts over with a new temporary file.
	 */
	private Typeface typeface;

	FontHost(String typefaceName) {
		this.typefaceName = typefaceName;
	}

	public String getTypefaceName() {
		return typefaceName;
	}

	/**
	 * Android makes a typeface only from an asset or a file, so the resource is copied to a
	 * temporary file the first time.
	 */
	public synchronized Typeface getTypeface() throws IOException {
		if (typeface == null) {
			File file = File.createTempFile("font", ".ttf");
			file.deleteOnExit();
			try (InputStream in = FontHost.class.getResourceAsStream("fonts/" + typefaceName + ".ttf");
					OutputStream out = new FileOutputStream(file)) {
				if (in == null) {
					throw new IOException("No bundled font " + typefaceName);
				}
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
			}
			// Runs only after the try block has closed both streams, so the file is complete when
			// Android reads it.
			typeface = Typeface.createFromFile(file);
		}
		return typeface;
	}
}
