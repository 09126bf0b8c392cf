package com.lanrobex.office.powerpoint.model.layout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.model.BitmapSource;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the pictures of a document: their pixel sizes and resolutions, once for each picture, and
 * their bitmaps decoded at the size asked for.
 */
public class ImageManager {

	/** The resolution assumed for a picture that names none. */
	private static final int DEFAULT_DPI = 96;

	private final Map<ImageKey, BitmapFactory.Options> options = new HashMap<ImageKey, BitmapFactory.Options>();
	private final Map<ImageKey, int[]> resolutions = new HashMap<ImageKey, int[]>();

	/**
	 * The picture's pixel size in outWidth and outHeight; null when it cannot be decoded.
	 */
	public synchronized BitmapFactory.Options getBitmapOptions(ImageKey key) {
		if (!options.containsKey(key)) {
			BitmapFactory.Options op = new BitmapFactory.Options();
			op.inJustDecodeBounds = true;
			try {
				InputStream in = key.openStream();
				try {
					BitmapFactory.decodeStream(in, null, op);
				} finally {
					in.close();
				}
			} catch (IOException e) {
				op.outWidth = -1;
			}
			options.put(key, op.outWidth > 0 && op.outHeight > 0 ? op : null);
		}
		return options.get(key);
	}

	/**
	 * The picture's resolution in dots per inch, across and down, from a PNG's pHYs chunk or a
	 * JPEG's JFIF header; 96 when it names none.
	 */
	public synchronized int[] getImageSize(ImageKey key) {
		int[] dpi = resolutions.get(key);
		if (dpi == null) {
			dpi = new int[] { DEFAULT_DPI, DEFAULT_DPI };
			try {
				DataInputStream in = new DataInputStream(key.openStream());
				try {
					readResolution(in, dpi);
				} finally {
					in.close();
				}
			} catch (IOException e) {
			}
			if (dpi[0] <= 0 || dpi[1] <= 0) {
				dpi[0] = dpi[1] = DEFAULT_DPI;
			}
			resolutions.put(key, dpi);
		}
		return dpi;
	}

	private static void readResolution(DataInputStream in, int[] dpi) throws IOException {
		int magic = in.readInt();
		if (magic == 0x89504E47) {
			in.readInt();
			while (true) {
				int length = in.readInt();
				int type = in.readInt();
				if (type == 0x70485973) { // pHYs
					long x = in.readInt() & 0xFFFFFFFFL;
					long y = in.readInt() & 0xFFFFFFFFL;
					if (in.readUnsignedByte() == 1) { // pixels per metre
						dpi[0] = (int) Math.round(x * 0.0254);
						dpi[1] = (int) Math.round(y * 0.0254);
					}
					return;
				}
				if (type == 0x49444154 || type == 0x49454E44) { // IDAT or IEND: no pHYs
					return;
				}
				in.skipBytes(length + 4);
			}
		} else if ((magic >>> 16) == 0xFFD8 && (magic & 0xFFFF) == 0xFFE0) {
			in.readUnsignedShort();
			if (in.readInt() != 0x4A464946 || in.readUnsignedByte() != 0) { // "JFIF\0"
				return;
			}
			in.readUnsignedShort();
			int units = in.readUnsignedByte();
			int x = in.readUnsignedShort();
			int y = in.readUnsignedShort();
			if (units == 1) { // dots per inch
				dpi[0] = x;
				dpi[1] = y;
			} else if (units == 2) { // dots per centimetre
				dpi[0] = Math.round(x * 2.54f);
				dpi[1] = Math.round(y * 2.54f);
			}
		}
	}

	/**
	 * Decodes the picture scaled to width x height pixels. Each call decodes afresh, since callers
	 * may recycle the bitmap they get. Null when the picture cannot be read.
	 */
	public Bitmap decodeBitmap(Metrics metrics, BitmapSource source, CacheValue id, int width, int height) {
		BitmapFactory.Options op = new BitmapFactory.Options();
		op.inJustDecodeBounds = true;
		decode(source, op);
		if (op.outWidth <= 0 || op.outHeight <= 0) {
			return null;
		}
		// Subsample by the largest power of two that keeps the picture at least the size asked.
		int sample = 1;
		while (op.outWidth / (sample * 2) >= width && op.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		op = new BitmapFactory.Options();
		op.inSampleSize = sample;
		Bitmap bitmap = decode(source, op);
		if (bitmap != null && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
			if (scaled != bitmap) {
				bitmap.recycle();
			}
			bitmap = scaled;
		}
		return bitmap;
	}

	private static Bitmap decode(BitmapSource source, BitmapFactory.Options op) {
		try {
			InputStream in = source.openStream();
			try {
				return BitmapFactory.decodeStream(in, null, op);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
