/*
 * Maps a blip kind to a file extension and turns a blip body into the bare picture file. create
 * rejects kinds without an extension, and load takes the metafile or the bitmap path by kind.
 * getPicture returns the result, which is null before load or when no picture could be taken out.
 */
package com.lanrobex.office.drawing.art.blip;

import org.apache.poi.util.IOUtils;
import org.apache.poi.util.LittleEndian;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.InflaterInputStream;

/**
 * Takes the picture out of a blip record's body. A blip starts with one or two 16 byte ids; a
 * bitmap (JPEG, PNG, DIB, TIFF) then has one tag byte before its file, a metafile (EMF, WMF, PICT)
 * a 34 byte header whose size of the saved data and compression flag tell how the file follows.
 */
public class PictureCodec
{
	public static final int EMF = 2;
	public static final int WMF = 3;
	public static final int PICT = 4;
	public static final int JPEG = 5;
	public static final int PNG = 6;
	public static final int DIB = 7;
	public static final int TIFF = 0x11;
	public static final int CMYK_JPEG = 0x12;

	private final int kind;
	private byte[] picture;

	private PictureCodec(int kind)
	{
		this.kind = kind;
	}

	/**
	 * @return the codec for a blip kind, or null for a kind that is no picture.
	 */
	public static PictureCodec create(int kind)
	{
		return getExtension(kind) != null ? new PictureCodec(kind) : null;
	}

	public static String getExtension(int kind)
	{
		switch (kind)
		{
			case EMF:
				return ".emf";
			case WMF:
				return ".wmf";
			case PICT:
				return ".pict";
			case JPEG:
			case CMYK_JPEG:
				return ".jpg";
			case PNG:
				return ".png";
			case DIB:
				return ".dib";
			case TIFF:
				return ".tiff";
			default:
				return null;
		}
	}

	public void load(byte[] data)
	{
		if (kind == EMF || kind == WMF || kind == PICT)
			picture = loadMetafile(data);
		else
			picture = copy(data, bitmapStart(data), data.length);
	}

	public byte[] getPicture()
	{
		return picture;
	}

	private int bitmapStart(byte[] data)
	{
		// 17 skips one 16 byte id and the tag byte, and 33 skips two ids; 33 is chosen only when
		// the signature is found there and not at 17.
		return startsPicture(data, 17) || !startsPicture(data, 33) ? 17 : 33;
	}

	private boolean startsPicture(byte[] data, int pos)
	{
		if (data.length < pos + 4)
			return false;
		switch (kind)
		{
			case JPEG:
			case CMYK_JPEG:
				return (data[pos] & 0xFF) == 0xFF && (data[pos + 1] & 0xFF) == 0xD8;
			case PNG:
				return (data[pos] & 0xFF) == 0x89 && data[pos + 1] == 'P' && data[pos + 2] == 'N' && data[pos + 3] == 'G';
			case TIFF:
				return (data[pos] == 'I' && data[pos + 1] == 'I') || (data[pos] == 'M' && data[pos + 1] == 'M');
			default:
				// Only DIB reaches this case, matched by a little-endian int of 40.
				return LittleEndian.getInt(data, pos) == 40;
		}
	}

	private byte[] loadMetafile(byte[] data)
	{
		int header = 16;
		// With one id, the int at offset 44 equals the bytes after the 50 byte prefix; otherwise a
		// second id is assumed and the header starts at 32.
		if (data.length >= 16 + 34 && LittleEndian.getInt(data, 16 + 28) != data.length - 16 - 34)
			header = 32;
		if (data.length < header + 34)
			return null;
		int saved = LittleEndian.getInt(data, header + 28);
		int compression = data[header + 32] & 0xFF;
		int start = header + 34;
		// A negative saved size counts as 0, and the end never passes the array: a 1050 byte body
		// with one id and saved size 1000 gives bytes 50 to 1050.
		int end = Math.min(data.length, start + Math.max(saved, 0));
		// A compression byte of 0 marks deflated data, which is inflated below; any other value
		// means the bytes are copied as stored.
		if (compression != 0)
			return copy(data, start, end);
		try
		{
			return IOUtils.toByteArray(new InflaterInputStream(new ByteArrayInputStream(data, start, end - start)));
		}
		catch (IOException e)
		{
			return null;
		}
	}

	private static byte[] copy(byte[] data, int start, int end)
	{
		if (start >= end)
			return null;
		byte[] result = new byte[end - start];
		System.arraycopy(data, start, result, 0, result.length);
		return result;
	}
}
