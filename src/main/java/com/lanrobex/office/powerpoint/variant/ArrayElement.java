/*
 * Collects the children of a CT_Array element into one list per element kind, after reading its
 * bounds and base type from the attributes. createChild builds a fresh handler for each recognized
 * child name and appends it to that name's list, so a kind may repeat any number of times.
 * readAttributes fills lBound, uBound and baseType. Nested variant children lead into
 * VariantElement, which can hold an array again, so values can nest to any depth.
 */
package com.lanrobex.office.powerpoint.variant;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.BooleanType;
import com.lanrobex.office.powerpoint.xsd.types.ByteType;
import com.lanrobex.office.powerpoint.xsd.types.DateTimeType;
import com.lanrobex.office.powerpoint.xsd.types.DecimalType;
import com.lanrobex.office.powerpoint.xsd.types.DoubleType;
import com.lanrobex.office.powerpoint.xsd.types.FloatType;
import com.lanrobex.office.powerpoint.xsd.types.IntType;
import com.lanrobex.office.powerpoint.xsd.types.ShortType;
import com.lanrobex.office.powerpoint.xsd.types.StringType;
import com.lanrobex.office.powerpoint.xsd.types.UnsignedByteType;
import com.lanrobex.office.powerpoint.xsd.types.UnsignedIntType;
import com.lanrobex.office.powerpoint.xsd.types.UnsignedShortType;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class ArrayElement extends ElementHandler{

	/**
	 * Parsed from the lBounds attribute, as uBound is from uBounds; nothing here checks the number
	 * of children against these bounds.
	 */
	public int lBound;
	public int uBound;
	public String baseType;

	/**
	 * Each list keeps its handlers in arrival order, but order across kinds is lost: children i1,
	 * i2, i1 leave two entries in int8s and one in int16s.
	 */
	public List variants = new ArrayList();
	public List int8s = new ArrayList();
	public List int16s = new ArrayList();
	public List int32s = new ArrayList();
	public List intValues = new ArrayList();
	public List uint8s = new ArrayList();
	public List uint16s = new ArrayList();
	public List uint32s = new ArrayList();
	public List uintValues = new ArrayList();
	public List float32s = new ArrayList();
	public List float64s = new ArrayList();
	public List decimals = new ArrayList();
	public List bstrs = new ArrayList();
	public List dates = new ArrayList();
	public List bools = new ArrayList();
	public List errors = new ArrayList();
	public List cys = new ArrayList();

	/**
	 * Matches localname exactly and case-sensitively. i4 and int both build an IntType, and ui4
	 * and uint both build an UnsignedIntType, yet each goes to its own list, so the name that was
	 * used stays known. Any other name, such as i8 or lpstr which VectorElement accepts, throws a
	 * RuntimeException that names it.
	 */
	@Override
	public ElementHandler createChild(String localname) {

		ElementHandler e;
		if ("variant".equals(localname)) {
			e = new VariantElement();
			variants.add(e);
		} else if ("i1".equals(localname)) {
			e = new ByteType();
			int8s.add(e);
		} else if ("i2".equals(localname)) {
			e = new ShortType();
			int16s.add(e);
		} else if ("i4".equals(localname)) {
			e = new IntType();
			int32s.add(e);
		} else if ("int".equals(localname)) {
			e = new IntType();
			intValues.add(e);
		} else if ("ui1".equals(localname)) {
			e = new UnsignedByteType();
			uint8s.add(e);
		} else if ("ui2".equals(localname)) {
			e = new UnsignedShortType();
			uint16s.add(e);
		} else if ("ui4".equals(localname)) {
			e = new UnsignedIntType();
			uint32s.add(e);
		} else if ("uint".equals(localname)) {
			e = new UnsignedIntType();
			uintValues.add(e);
		} else if ("r4".equals(localname)) {
			e = new FloatType();
			float32s.add(e);
		} else if ("r8".equals(localname)) {
			e = new DoubleType();
			float64s.add(e);
		} else if ("decimal".equals(localname)) {
			e = new DecimalType();
			decimals.add(e);
		} else if ("bstr".equals(localname)) {
			e = new StringType();
			bstrs.add(e);
		} else if ("date".equals(localname)) {
			e = new DateTimeType();
			dates.add(e);
		} else if ("bool".equals(localname)) {
			e = new BooleanType();
			bools.add(e);
		} else if ("error".equals(localname)) {
			e = new ErrorValue();
			errors.add(e);
		} else if ("cy".equals(localname)) {
			e = new CyValue();
			cys.add(e);
		} else
			throw new RuntimeException(
					"Element 'CT_Array' sholdn't have child element '"
							+ localname + "'!");
		return e;
	}

	/**
	 * Both bounds go through Integer.parseInt, so a missing or non-numeric value throws
	 * NumberFormatException before baseType is read; baseType is kept as a fresh String copy.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
		lBound = Integer.parseInt(attrs.getValue("lBounds"));
		uBound = Integer.parseInt(attrs.getValue("uBounds"));
		String baseType = attrs.getValue("baseType");
		this.baseType = new String(baseType);
	}

}
