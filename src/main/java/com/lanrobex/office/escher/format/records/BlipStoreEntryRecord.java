/*
 * Parses one blip store entry in three parts: the 36 bytes of fixed fields after the header, an
 * optional embedded record built by the factory, and any trailing bytes, which are kept as a plain
 * copy. read returns the total bytes consumed so an enclosing ContainerRecord can move on to its
 * next child. getSize rebuilds the same total from the stored parts.
 */
package com.lanrobex.office.escher.format.records;

import org.apache.poi.util.LittleEndian;
import org.apache.poi.util.RecordFormatException;
import proguard.annotation.Keep;

/**
 * Blip store entry record.
 * <p/>
 * After the 8 byte record header the fixed fields are:<p/>
 * <ul>
 * <li> 0   blip type [<code>byte</code>] </li>
 * <li> 1   usage flags [<code>byte</code>] </li>
 * <li> 2-17  uid [<code>byte[]</code>] </li>
 * <li> 18-19 tag [<code>short</code>] </li>
 * <li> 20-23 size [<code>int</code>] </li>
 * <li> 24-27 reference count [<code>int</code>] </li>
 * <li> 28-31 offset [<code>int</code>] </li>
 * <li> 32-35 four flag bytes [<code>byte</code>] </li>
 * </ul>
 * An embedded record and the remaining data may follow.
 *
 */
public class BlipStoreEntryRecord extends EscherRecord
{
	@Keep
	public static final short TYPE = -4089;

	private byte cacheFlags;
	private byte cacheCount;
	private byte ownerFlags;
	private byte cropFlags;

	/**
	 * Embedded record found after the fixed fields; stays null when the declared length leaves
	 * nothing past them.
	 */
	private RawRecord blipRecord;

	private byte[] uid;
	private byte blipType;
	private int size;
	private short tag;
	private int offset;
	private int refCount;
	private byte usageFlags;

	private byte[] blipData;

	@Override
	public int read(byte[] data, int offset, RecordFactory recordFactory)
	{
		int bytesRemaining = readHeader(data, offset);

        offset += 8;
        blipType = data[offset + 0];
		usageFlags = data[offset + 1];
		uid = new byte[16];
		System.arraycopy(data, offset + 2, uid, 0, 16);
		tag = LittleEndian.getShort(data, offset + 18);
		size = LittleEndian.getInt(data, offset + 20);
		refCount = LittleEndian.getInt(data, offset + 24);
		// this.offset is the offset field taken from bytes 28–31 of the body; the bare offset on
		// the right is still the parameter, already advanced past the header.
		this.offset = LittleEndian.getInt(data, offset + 28);
		cacheFlags = data[offset + 32];
		cacheCount = data[offset + 33];
		ownerFlags = data[offset + 34];
		cropFlags = data[offset + 35];
        bytesRemaining -= 36;

		// an embedded record follows the fixed fields when data is left
		int bytesRead;
		if(bytesRemaining > 0)
		{
			// The factory must return a RawRecord for this header or the cast throws
			// ClassCastException.
			blipRecord = (RawRecord) recordFactory.createRecord(data, offset + 36);
			bytesRead = blipRecord.read(data, offset + 36, recordFactory);
		}
		else
		{
			bytesRead = 0;
		}
		int pos = offset + 36 + bytesRead;
		bytesRemaining -= bytesRead;
		// A negative count means the embedded record ran past the declared length; a count larger
		// than what is left in the array means the data is truncated; both throw.
		if (bytesRemaining < 0 || bytesRemaining > data.length - pos)
		{
			throw new RecordFormatException("Record length " + bytesRemaining + " exceeds available data");
		}
        blipData = new byte[bytesRemaining];
        System.arraycopy(data, pos, blipData, 0, bytesRemaining);

        // Example: a declared length of 100 and a 48-byte embedded record leave 100 − 36 − 48 = 16
        // trailing bytes, and this returns 8 + 36 + 48 + 16 = 108.
        return 8+36+(blipRecord!=null?blipRecord.getSize():0)+bytesRemaining;
	}


	@Override
	public int getSize()
	{
		int fieldSize = 0;
		if(blipRecord != null)
			fieldSize += blipRecord.getSize();
		if(blipData != null)
			fieldSize += blipData.length;
        fieldSize+=8+36;//header and fixed fields
		return fieldSize;
	}

	@Override
	public short getType()
	{
		return TYPE;
	}

	public byte[] getUid()
	{
		return uid;
	}

	public int getOffset()
	{
		return offset;
	}
}
