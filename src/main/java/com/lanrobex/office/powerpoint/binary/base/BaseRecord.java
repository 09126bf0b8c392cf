/*
 * Parses binary records from a byte array. parseRecords walks a block header by header, checks
 * each declared length against the bytes left, and calls create, which looks the record type up in
 * TYPES and builds that class through its (byte[], int, int) constructor. Types with no class fall
 * back to RawContainer or BinaryRecord, so every record in a block yields an object.
 */
package com.lanrobex.office.powerpoint.binary.base;

import com.lanrobex.office.powerpoint.binary.atom.RawContainer;
import org.apache.poi.util.LittleEndian;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the binary records: an 8 byte header of version (4 bits), instance (12 bits), record type
 * and body length, followed by the body. The table from record type to record class lets
 * {@link #create} build the record found at an offset.
 */
public abstract class BaseRecord
{
	private static final Map<Integer, Class<? extends BaseRecord>> TYPES = new HashMap<Integer, Class<? extends BaseRecord>>();

	static
	{
		// TYPES is handed to RecordTypes.register once, when the class loads, before create or
		// parseRecords can run.
		RecordTypes.register(TYPES);
	}

	private short version;
	private short instance;
	private int type;
	private int length;
	private int offset;

	/**
	 * Reads the header at offset.
	 *
	 * @return the body length.
	 */
	public int readHeader(byte[] data, int offset)
	{
		int options = LittleEndian.getUShort(data, offset);
		// E.g. options 0x001F gives version 0xF and instance 1; getUShort yields a non-negative
		// int, so >> 4 keeps the top 12 bits.
		version = (short) (options & 0x0F);
		instance = (short) (options >> 4);
		type = LittleEndian.getUShort(data, offset + 2);
		length = LittleEndian.getInt(data, offset + 4);
		return length;
	}

	/**
	 * @return the record at offset, or null when no class is known for its type.
	 */
	public static BaseRecord create(byte[] data, int offset)
	{
		Class<? extends BaseRecord> recordClass = TYPES.get(LittleEndian.getUShort(data, offset + 2));
		if (recordClass == null)
			return null;
		int total = LittleEndian.getInt(data, offset + 4) + 8;
		try
		{
			Constructor<? extends BaseRecord> constructor = recordClass.getConstructor(byte[].class, int.class, int.class);
			BaseRecord record = constructor.newInstance(data, offset, total);
			record.setOffset(offset);
			return record;
		}
		catch (InvocationTargetException e)
		{
			// Runtime exceptions thrown by the record constructor are rethrown as they are;
			// checked ones are wrapped.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new IllegalStateException(e.getCause());
		}
		catch (ReflectiveOperationException e)
		{
			// Reached for a missing or inaccessible constructor; InvocationTargetException is a
			// subclass of this type, which is why it is caught first.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Reads the records that follow one another in length bytes from offset; a record of a type no
	 * class is known for is kept as its bytes.
	 */
	public static BaseRecord[] parseRecords(byte[] data, int offset, int length)
	{
		List<BaseRecord> records = new ArrayList<BaseRecord>();
		// The end is clipped to the array, so a length running past data.length only shortens the
		// scan.
		int end = Math.min(offset + length, data.length);
		int pos = offset;
		// Fewer than 8 trailing bytes cannot hold a header and are ignored.
		while (pos + 8 <= end)
		{
			int total = LittleEndian.getInt(data, pos + 4) + 8;
			// total < 8 catches a negative body length and an int overflow of length + 8; e.g.
			// length 0x7FFFFFFF wraps total negative.
			if (total < 8 || total > end - pos)
				throw new IndexOutOfBoundsException("Record length exceeds available data");
			BaseRecord record = create(data, pos);
			if (record == null)
			{
				// A version nibble of 0xF sends an unknown record to RawContainer, any other to
				// BinaryRecord.
				if ((data[pos] & 0x0F) == 0x0F)
					record = new RawContainer(data, pos, total);
				else
					record = new BinaryRecord(data, pos, total);
				record.setOffset(pos);
			}
			records.add(record);
			pos += total;
		}
		return records.toArray(new BaseRecord[records.size()]);
	}

	public int getLength()
	{
		return length;
	}

	public short getInstance()
	{
		return instance;
	}

	public int getType()
	{
		return type;
	}

	public void setType(short type)
	{
		// Masks to 16 bits so a negative short reads back unsigned, e.g. (short) -1 is stored as
		// 65535.
		this.type = type & 0xFFFF;
	}

	public void setVersion(short version)
	{
		this.version = version;
	}

	public void setLength(int length)
	{
		this.length = length;
	}

	public void setOffset(int offset)
	{
		this.offset = offset;
	}
}
