/*
 * Caches pattern tiles by id: getBitmap loads a tile on its first request and returns the stored
 * one after that.
 */
package com.lanrobex.office.resource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The pictures of the preset patterns, black on white, one 8x8 tile for each pattern id, read
 * once from the resources "pattern&lt;id&gt;.png" beside this class.
 */
public final class BitmapResources {

	private static final Map<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();

	private BitmapResources() {
	}

	/**
	 * Null when no picture stands under the id.
	 */
	public static synchronized Bitmap getBitmap(int id) {
		Integer key = Integer.valueOf(id);
		// Checking with containsKey rather than for null means a missing tile is stored as null
		// and is not looked up again.
		if (!bitmaps.containsKey(key)) {
			bitmaps.put(key, load("pattern" + id + ".png"));
		}
		return bitmaps.get(key);
	}

	private static Bitmap load(String name) {
		InputStream in = BitmapResources.class.getResourceAsStream(name);
		if (in == null) {
			return null;
		}
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			// A failure to close is ignored, because the decoded bitmap is already in hand.
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}
}
