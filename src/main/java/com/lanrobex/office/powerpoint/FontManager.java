package com.lanrobex.office.powerpoint;

import android.graphics.Typeface;

/**
 * Finds the typeface of a font name among the fonts the device has. A font the device lacks, or
 * no name, gives the default typeface, never null.
 */
public class FontManager {
	public Typeface getTypeface(String name) {
		Typeface typeface = name != null ? Typeface.create(name, Typeface.NORMAL) : null;
		return typeface != null ? typeface : Typeface.DEFAULT;
	}
}
