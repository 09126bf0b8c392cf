/*
 * Reads picture files in three ways: bounds only, resolution from the file header, and a full
 * decode scaled to a requested size. Each call opens the file itself and no state is kept between
 * calls, so the methods can be used in any order.
 */
package com.lanrobex.office.powerpoint;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.model.BitmapSource;
import com.lanrobex.office.powerpoint.model.layout.ImageKey;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Decodes the pictures of the presentation's media files.
 */
public class ImageManager {
	private static final int DEFAULT_DPI = 96;

	/**
	 * The picture's size in pixels (outWidth, outHeight), or null when the file is no picture
	 * Android decodes.
	 */
	public BitmapFactory.Options getBitmapOptions(ImageKey key) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Bounds-only mode reads the header into options without allocating pixels; decodeFile
		// then returns no bitmap, so the filled options are the result.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(key.getFile().getPath(), options);
		return options.outWidth > 0 && options.outHeight > 0 ? options : null;
	}

	/**
	 * The picture's resolution in dots per inch, horizontal and vertical, as a PNG (pHYs) or JPEG
	 * (JFIF) file gives it; 96 when it gives none.
	 */
	public int[] getImageSize(ImageKey key) {
		int[] dpi = {DEFAULT_DPI, DEFAULT_DPI};
		try {
			DataInputStream in = new DataInputStream(new FileInputStream(key.getFile()));
			try {
				// The first four bytes choose the reader; a file matching neither keeps the
				// default 96.
				int magic = in.readInt();
				if (magic == 0x89504E47) {
					readPngDensity(in, dpi);
				} else if ((magic >>> 16) == 0xFFD8) {
					// The low two bytes are the marker that follows the first one; they are passed
					// on because the stream is already past them.
					readJfifDensity(in, magic & 0xFFFF, dpi);
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// A file cut short keeps the resolution found so far.
		}
		return dpi;
	}

	private static void readPngDensity(DataInputStream in, int[] dpi) throws IOException {
		// Skips the rest of the 8 byte signature so the next read starts at the first chunk.
		in.readInt();
		while (true) {
			// Each chunk is length, type, data and a 4 byte checksum; skipBytes(length + 4) below
			// passes over data and checksum.
			int length = in.readInt();
			int type = in.readInt();
			if (type == 0x70485973) {
				int x = in.readInt();
				int y = in.readInt();
				// Unit 1 counts pixels per metre, and times 0.0254 gives per inch, e.g. 3780
				// becomes 96.012, rounded to 96; any other unit leaves the default.
				if (in.readUnsignedByte() == 1 && x > 0 && y > 0) {
					dpi[0] = Math.round(x * 0.0254f);
					dpi[1] = Math.round(y * 0.0254f);
				}
				return;
			}
			// The loop stops at either of these chunk types without having found a density.
			if (type == 0x49444154 || type == 0x49454E44) {
				return;
			}
			in.skipBytes(length + 4);
		}
	}

	private static void readJfifDensity(DataInputStream in, int marker, int[] dpi) throws IOException {
		if (marker != 0xFFE0) {
			return;
		}
		// Segment length, not needed.
		in.readUnsignedShort();
		if (in.readInt() != 0x4A464946 || in.readUnsignedByte() != 0) {
			return;
		}
		// Version bytes, not needed.
		in.readUnsignedShort();
		int units = in.readUnsignedByte();
		int x = in.readUnsignedShort();
		int y = in.readUnsignedShort();
		if (x > 0 && y > 0 && (units == 1 || units == 2)) {
			// Unit 1 already counts per inch; unit 2 counts per centimetre, so 118 times 2.54
			// gives 299.72, rounded to 300.
			float perInch = units == 1 ? 1f : 2.54f;
			dpi[0] = Math.round(x * perInch);
			dpi[1] = Math.round(y * perInch);
		}
	}

	/**
	 * Decodes the picture at the given size, sampling it down first when it is at least twice as
	 * large. Null when the file cannot be decoded.
	 */
	public Bitmap decodeBitmap(BitmapSource source, CacheValue id, int width, int height) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(source.getFile().getPath(), bounds);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		// inSampleSize doubles while the halved picture still covers the target both ways, e.g.
		// 4000x3000 to 900x600 stops at 4 (1000x750), since 8 would give only 500 wide.
		while (bounds.outWidth / (options.inSampleSize * 2) >= width
				&& bounds.outHeight / (options.inSampleSize * 2) >= height) {
			options.inSampleSize *= 2;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(source.getFile().getPath(), options);
		// A picture already at the target size is returned without making a scaled copy.
		if (bitmap == null || (bitmap.getWidth() == width && bitmap.getHeight() == height)) {
			return bitmap;
		}
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
		// createScaledBitmap can return the very same bitmap, which is then the result and must
		// not be recycled.
		if (scaled != bitmap) {
			bitmap.recycle();
		}
		return scaled;
	}
}
