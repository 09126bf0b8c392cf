/*
 * Resolves a font name first against the bundled FontHost entries, then through the platform, and
 * ends at Typeface.DEFAULT.
 */
package com.lanrobex.office.powerpoint;

import java.io.IOException;

import android.graphics.Typeface;

import com.lanrobex.office.FontHost;

/**
 * Finds the typeface of a font name among the fonts the library brings and those the device has.
 * A font neither has, or no name, gives the default typeface, never null.
 */
public class FontManager {
	public Typeface getTypeface(String name) {
		for (FontHost host : FontHost.values()) {
			if (host.getTypefaceName().equals(name)) {
				try {
					return host.getTypeface();
				} catch (IOException e) {
					// A bundled font that fails to load stops the search and falls through to the
					// platform lookup by name.
					break;
				}
			}
		}
		Typeface typeface = name != null ? Typeface.create(name, Typeface.NORMAL) : null;
		return typeface != null ? typeface : Typeface.DEFAULT;
	}
}
