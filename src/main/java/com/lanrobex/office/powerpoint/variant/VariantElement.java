/*
 * Holds the content of a CT_Variant element, a single typed value chosen by which child element
 * appears. createChild maps each recognized child name to a fresh handler of the matching type,
 * stores it in that name's field and returns it; fields for names never seen stay null. Because
 * variant, vector and array children can contain variants again, values nest to any depth through
 * VariantElement, VectorElement and ArrayElement. No attributes are read, so all content arrives
 * through createChild.
 */
package com.lanrobex.office.powerpoint.variant;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.Base64BinaryType;
import com.lanrobex.office.powerpoint.xsd.types.BooleanType;
import com.lanrobex.office.powerpoint.xsd.types.ByteType;
import com.lanrobex.office.powerpoint.xsd.types.DateTimeType;
import com.lanrobex.office.powerpoint.xsd.types.DecimalType;
import com.lanrobex.office.powerpoint.xsd.types.DoubleType;
import com.lanrobex.office.powerpoint.xsd.types.FloatType;
import com.lanrobex.office.powerpoint.xsd.types.IntType;
import com.lanrobex.office.powerpoint.xsd.types.LongType;
import com.lanrobex.office.powerpoint.xsd.types.ShortType;
import com.lanrobex.office.powerpoint.xsd.types.StringType;
import com.lanrobex.office.powerpoint.xsd.types.UnsignedByteType;
import com.lanrobex.office.powerpoint.xsd.types.UnsignedIntType;
import com.lanrobex.office.powerpoint.xsd.types.UnsignedLongType;
import com.lanrobex.office.powerpoint.xsd.types.UnsignedShortType;

import org.xml.sax.Attributes;

public class VariantElement extends ElementHandler {

	/**
	 * Each child sets exactly one field, but nothing here stops several different children from
	 * setting several fields; a consumer finds the value by checking which fields are non-null.
	 */
	public VariantElement variant;
	public VectorElement vector;
	public ArrayElement array;
	/**
	 * Six fields share Base64BinaryType (blob, oblob, stream, ostream, storage, ostorage), so the
	 * field, not the type, tells which child was read; the same holds for lpstr, lpwstr and bstr,
	 * for date and filetime, for int32 and intValue, and for uint32 and uintValue.
	 */
	public Base64BinaryType blob;
	public Base64BinaryType oblob;
	public EmptyElement empty;
	public NullElement nullValue;
	public ByteType int8;
	public ShortType int16;
	public IntType int32;
	public LongType int64;
	public IntType intValue;
	public UnsignedByteType uint8;
	public UnsignedShortType uint16;
	public UnsignedIntType uint32;
	public UnsignedLongType uint64;
	public UnsignedIntType uintValue;
	public FloatType float32;
	public DoubleType float64;
	public DecimalType decimal;
	public StringType lpstr;
	public StringType lpwstr;
	public StringType bstr;
	public DateTimeType date;
	public DateTimeType filetime;
	public BooleanType bool;
	public CyValue cy;
	public ErrorValue errorValue;
	public Base64BinaryType stream;
	public Base64BinaryType ostream;
	public Base64BinaryType storage;
	public Base64BinaryType ostorage;
	public VStreamElement vstream;
	public ClsidValue clsid;
	public CfElement cf;

	/**
	 * Unlike the list-based ArrayElement and VectorElement, a repeated child name overwrites its
	 * field: with two i4 children, int32 ends up holding the second IntType and the first is
	 * dropped. The chained assignment stores the handler and returns that same object. Names match
	 * exactly and case-sensitively; an unknown one throws a RuntimeException that names it.
	 */
	@Override
	public ElementHandler createChild(String localname) {

		ElementHandler e;
		if ("variant".equals(localname))
			e = variant = new VariantElement();
		else if ("vector".equals(localname))
			e = vector = new VectorElement();
		else if ("array".equals(localname))
			e = array = new ArrayElement();
		else if ("blob".equals(localname))
			e = blob = new Base64BinaryType();
		else if ("oblob".equals(localname))
			e = oblob = new Base64BinaryType();
		else if ("empty".equals(localname))
			e = empty = new EmptyElement();
		else if ("null".equals(localname))
			e = nullValue = new NullElement();
		else if ("i1".equals(localname))
			e = int8 = new ByteType();
		else if ("i2".equals(localname))
			e = int16 = new ShortType();
		else if ("i4".equals(localname))
			e = int32 = new IntType();
		else if ("i8".equals(localname))
			e = int64 = new LongType();
		else if ("int".equals(localname))
			e = intValue = new IntType();
		else if ("ui1".equals(localname))
			e = uint8 = new UnsignedByteType();
		else if ("ui2".equals(localname))
			e = uint16 = new UnsignedShortType();
		else if ("ui4".equals(localname))
			e = uint32 = new UnsignedIntType();
		else if ("ui8".equals(localname))
			e = uint64 = new UnsignedLongType();
		else if ("uint".equals(localname))
			e = uintValue = new UnsignedIntType();
		else if ("r4".equals(localname))
			e = float32 = new FloatType();
		else if ("r8".equals(localname))
			e = float64 = new DoubleType();
		else if ("decimal".equals(localname))
			e = decimal = new DecimalType();
		else if ("lpstr".equals(localname))
			e = lpstr = new StringType();
		else if ("lpwstr".equals(localname))
			e = lpwstr = new StringType();
		else if ("bstr".equals(localname))
			e = bstr = new StringType();
		else if ("date".equals(localname))
			e = date = new DateTimeType();
		else if ("filetime".equals(localname))
			e = filetime = new DateTimeType();
		else if ("bool".equals(localname))
			e = bool = new BooleanType();
		else if ("cy".equals(localname))
			e = cy = new CyValue();
		else if ("error".equals(localname))
			e = errorValue = new ErrorValue();
		else if ("stream".equals(localname))
			e = stream = new Base64BinaryType();
		else if ("ostream".equals(localname))
			e = ostream = new Base64BinaryType();
		else if ("storage".equals(localname))
			e = storage = new Base64BinaryType();
		else if ("ostorage".equals(localname))
			e = ostorage = new Base64BinaryType();
		else if ("vstream".equals(localname))
			e = vstream = new VStreamElement();
		else if ("clsid".equals(localname))
			e = clsid = new ClsidValue();
		else if ("cf".equals(localname))
			e = cf = new CfElement();
		else
			throw new RuntimeException(
					"Element 'CT_Variant' sholdn't have child element '"
							+ localname + "'!");

		return e;
	}

	/**
	 * Reads nothing; a variant's value comes only from its child element.
	 */
	@Override
	public void readAttributes(Attributes attrs) {

	}
}
