/*
 * Turns the 8-byte header at a given offset into an empty record object of the matching class. It
 * reads the options and the record id and sets both on the new object. Reading the body is left to
 * the caller, which calls read on the result. The branches are tried in order: containers first,
 * then a range of ids handled by three generic classes, then a switch of specific types.
 */
package com.lanrobex.office.escher.format.records;

import org.apache.poi.util.LittleEndian;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Default class for creating record instances.
 *
 * 
 */
public class DefaultRecordFactory implements RecordFactory
{
	/**
	 * Each class listed here must have a public static TYPE field readable as a short and a public
	 * no-argument constructor, or building the map below fails during class initialization.
	 */
	private static Class[] RECORD_TYPES = {
		DrawingRecord.class, ShapeRecord.class, BlipStoreEntryRecord.class,
		ShapeBoundsRecord.class, ShapeOptionsRecord.class, OptionRecord.class,
		ExtendedShapeRecord.class, ImageBlipRecord.class, ClientAnchorRecord.class,
		ChildAnchorRecord.class, ShapeAtomRecord.class, ShapeClientDataRecord.class,
		ExtendedTextRecord.class, ColorMruRecord.class, BlipStoreRecord.class,
		ShapeLayoutRecord.class, TextStyleRecord.class, MasterTextRecord.class,
		FontRecord.class, TextCharRecord.class

	};

	/**
	 * Maps each TYPE value, boxed as a Short, to its class's no-argument constructor.
	 */
	private static Map RECORD_CONSTRUCTORS = buildConstructorMap(RECORD_TYPES);

	/**
	 * Returns record instances for the given Escher record data.
	 *
	 * @param data   The byte array containing the Escher record data.
	 * @param offset The starting offset into <code>data</code>.
	 * @return An escher record.
	 */
	@Override
	public EscherRecord createRecord(byte[] data, int offset)
	{
		EscherRecord escherRecord;

		// The header begins with a 16-bit little-endian options field, followed by the 16-bit
		// record id.
		short options = LittleEndian.getShort(data, offset);
        short recordId = LittleEndian.getShort(data, offset + 2);

        // containers, except the shape atom and the client data
        if (((options & (short)0x000F) == (short)0x000F) &&
				(recordId != (short)-4083 && recordId != (short)-4079))
		{
			escherRecord = new ContainerRecord();
			escherRecord.setRecordType(recordId);
			escherRecord.setOptions(options);
		} else if (recordId >= (short)-4072 && recordId <= (short)-3817)
		{
			// For example, -4065 becomes an EscherTextRecord and -4070 a ShapePropertyRecord.
			if (recordId == (short)-4065 ||recordId == (short)-4067 || recordId == (short)-4066)
			{
				escherRecord = new EscherTextRecord();
			}
			else if( recordId == (short)-4070 || recordId == (short)-4069 || recordId == (short)-4068)
			{
				escherRecord = new ShapePropertyRecord();
			} else
			{
				// Any other id in the range keeps its body as an opaque RawRecord.
				escherRecord = new RawRecord();
			}
            escherRecord.setRecordType(recordId);
            escherRecord.setOptions(options);
		} else
		{
			switch (recordId)
			{
				case (short)-4090:
					escherRecord = new DrawingRecord();
					break;
				case (short)-4089:
					escherRecord = new BlipStoreEntryRecord();
					break;
				case (short)-4088:
					escherRecord = new ShapeRecord();
					break;
				case (short)-4087:
					escherRecord = new ShapeBoundsRecord();
					break;
				case (short)-4086:
					escherRecord = new ShapeOptionsRecord();
					break;
				case (short)-4085:
					escherRecord = new OptionRecord();
					break;
				case (short)-4083:
					escherRecord = new ShapeAtomRecord();
					break;
				case (short)-4081:
					escherRecord = new ClientAnchorRecord();
					break;
				case (short)-4080:
					escherRecord = new ChildAnchorRecord();
					break;
				case (short)-4079:
					escherRecord = new ShapeClientDataRecord();
					break;
				case (short)-4078:
					escherRecord = new ExtendedTextRecord();
					break;
				case (short)-4076:
					escherRecord = new ColorMruRecord();
					break;
				case (short)-4073:
					escherRecord = new BlipStoreRecord();
					break;
				case (short)-3816:
					escherRecord = new MasterTextRecord();
					break;
				case (short)-3815:
					escherRecord = new ShapeLayoutRecord();
					break;
				case (short)-3814:
					escherRecord = new FontRecord();
					break;
				case (short)-3811:
					escherRecord = new TextStyleRecord();
					break;
				case (short)-3810:
					escherRecord = new TextCharRecord();
					break;
				case (short)-3807:
					escherRecord = new ExtendedShapeRecord();
					break;
				case (short)-3806:
					escherRecord = new ImageBlipRecord();
					break;
				default:
					// The unknown record takes the options and id through its constructor, so it
					// returns here and skips the setters below.
					UnknownRecord unknownEscherRecord = new UnknownRecord(options, recordId);
					return unknownEscherRecord;
			}
			escherRecord.setOptions(options);
			escherRecord.setRecordType(recordId);
		}
		return escherRecord;
	}

	/**
	 * @param types List of subclasses of EscherRecord
	 */
	private static Map buildConstructorMap(Class[] types)
	{
		Map result = new HashMap();
		Class[] EMPTY_CLASS_ARRAY = new Class[0];
		for (int i = 0; i < types.length; i++)
		{
			Class recordClass = types[i];
			short sid;
			try
			{
				Field field = recordClass.getField("TYPE");
				sid = field.getShort(null);
			}
			catch (IllegalArgumentException e)
			{
				throw new RuntimeException(e);
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
			catch (NoSuchFieldException e)
			{
				throw new RuntimeException(e);
			}
			Constructor constructor;
			try
			{
				// An empty parameter array selects the public no-argument constructor.
				constructor = recordClass.getConstructor(EMPTY_CLASS_ARRAY);
			}
			catch (NoSuchMethodException e)
			{
				throw new RuntimeException(e);
			}
			result.put(sid, constructor);
		}
		return result;
	}
}
