/*
 * Parses the shape property table into two maps keyed by property id without its flag bits. One
 * map holds every entry's value, and the other holds, for complex entries, the bytes that follow
 * the table.
 */
package com.lanrobex.office.escher.format.records;

import org.apache.poi.util.LittleEndian;
import org.apache.poi.util.StringUtil;
import proguard.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * The shape property table: the instance counts the properties, each a property id (with the blip
 * and complex flags) and a value; the data of the complex properties follows the table in order.
 */
public class OptionRecord extends RawRecord
{
	@Keep
	public static final short TYPE = -4085;

	private static final int SHAPE_NAME = 0x0380;

	private final Map<Integer, Integer> values = new HashMap<Integer, Integer>();
	private final Map<Integer, byte[]> complexData = new HashMap<Integer, byte[]>();

	@Override
	public int read(byte[] data, int offset, RecordFactory recordFactory)
	{
		int count = readInstance(data, offset);
		int size = super.read(data, offset, recordFactory);
		// Complex data starts right after the table of count × 6 bytes and is taken in table
		// order.
		int complexPos = count * 6;
		// The loop also stops at the end of the body, so a count larger than the table holds reads
		// only whole entries.
		for (int i = 0; i < count && i * 6 + 6 <= this.data.length; i++)
		{
			int id = LittleEndian.getUShort(this.data, i * 6);
			int value = LittleEndian.getInt(this.data, i * 6 + 2);
			values.put(id & 0x3FFF, value);
			// A complex entry's value is its data length; an entry that does not fit is left out
			// and does not move complexPos. An id of 0x8380 is stored under 0x0380.
			if ((id & 0x8000) != 0 && value > 0 && complexPos + value <= this.data.length)
			{
				byte[] bytes = new byte[value];
				System.arraycopy(this.data, complexPos, bytes, 0, value);
				complexData.put(id & 0x3FFF, bytes);
				complexPos += value;
			}
		}
		return size;
	}

	/**
	 * @return the value of the property, or 0 when the table does not hold it.
	 */
	public int getValue(int id)
	{
		Integer value = values.get(id);
		return value != null ? value : 0;
	}

	/**
	 * @return the shape's name, or null when the table has none.
	 */
	public String getShapeName()
	{
		byte[] name = complexData.get(SHAPE_NAME);
		if (name == null)
			return null;
		return StringUtil.getFromUnicodeLE0Terminated(name, 0, name.length / 2);
	}
}
