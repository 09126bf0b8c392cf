/*
 * Looks extensions up in a fixed table filled once by the static block; getType reads only the
 * file's name and never opens the file.
 */
package com.lanrobex.office.powerpoint.util;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The MIME type of a media file, by its extension.
 */
public final class FileTypes {
	private static final Map<String, String> TYPES = new HashMap<String, String>();

	static {
		TYPES.put("png", "image/png");
		TYPES.put("jpg", "image/jpeg");
		TYPES.put("jpeg", "image/jpeg");
		TYPES.put("jpe", "image/jpeg");
		TYPES.put("gif", "image/gif");
		TYPES.put("bmp", "image/bmp");
		TYPES.put("tif", "image/tiff");
		TYPES.put("tiff", "image/tiff");
		TYPES.put("emf", "image/x-emf");
		TYPES.put("wmf", "image/x-wmf");
		TYPES.put("svg", "image/svg+xml");
		TYPES.put("wav", "audio/wav");
		TYPES.put("mp3", "audio/mpeg");
		TYPES.put("m4a", "audio/mp4");
		TYPES.put("wma", "audio/x-ms-wma");
		TYPES.put("mp4", "video/mp4");
		TYPES.put("m4v", "video/mp4");
		TYPES.put("mov", "video/quicktime");
		TYPES.put("avi", "video/x-msvideo");
		TYPES.put("wmv", "video/x-ms-wmv");
	}

	private FileTypes() {
	}

	/**
	 * Null when the extension is not known.
	 */
	public static String getType(File file) {
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		// The text after the last dot is lower-cased with Locale.ROOT, so 'clip.MP4' gives
		// video/mp4 under any default locale; a name without a dot gives null, and 'a.tar.gz'
		// looks up 'gz'.
		return dot < 0 ? null : TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
	}
}
