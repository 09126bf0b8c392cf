/*
 * Derives a file-name stem from a sound's name and extension.
 */
package com.lanrobex.office.powerpoint.format.ppt.record.document.sound;

/**
 * Turns a sound's name into a part of a file name.
 */
public class SoundFileNames
{
	/**
	 * @return the name without the extension it may end with, with the characters that file names
	 *         cannot hold replaced by '_'.
	 */
	public static String getFileName(String name, String extension)
	{
		// A null name yields an empty stem, and a null or empty extension strips nothing.
		if (name == null)
			return "";
		// The suffix test ignores case: "Chime.WAV" with ".wav" gives "Chime", while "wav" without
		// the dot leaves "Chime.".
		if (extension != null && extension.length() > 0 && name.toLowerCase().endsWith(extension.toLowerCase()))
			name = name.substring(0, name.length() - extension.length());
		return name.replaceAll("[\\\\/:*?\"<>|\\x00-\\x1F]", "_");
	}
}
