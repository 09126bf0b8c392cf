/*
 * Collects the children of a CT_Vector element into one list per element kind, after reading its
 * size and base type. createChild builds a new handler for each recognized child name and appends
 * it to the matching list, so a kind may repeat; readAttributes fills baseType and size. Its
 * accepted names differ from ArrayElement's: it adds i8, ui8, lpstr, lpwstr, filetime, clsid and
 * cf, and lacks int, uint and decimal.
 */
package com.lanrobex.office.powerpoint.variant;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.BooleanType;
import com.lanrobex.office.powerpoint.xsd.types.ByteType;
import com.lanrobex.office.powerpoint.xsd.types.DateTimeType;
import com.lanrobex.office.powerpoint.xsd.types.FloatType;
import com.lanrobex.office.powerpoint.xsd.types.DoubleType;
import com.lanrobex.office.powerpoint.xsd.types.IntType;
import com.lanrobex.office.powerpoint.xsd.types.LongType;
import com.lanrobex.office.powerpoint.xsd.types.ShortType;
import com.lanrobex.office.powerpoint.xsd.types.StringType;
import com.lanrobex.office.powerpoint.xsd.types.UnsignedByteType;
import com.lanrobex.office.powerpoint.xsd.types.UnsignedIntType;
import com.lanrobex.office.powerpoint.xsd.types.UnsignedLongType;
import com.lanrobex.office.powerpoint.xsd.types.UnsignedShortType;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class VectorElement extends ElementHandler{

	/**
	 * Parsed from the size attribute as a long; createChild does not compare it with how many
	 * children arrive.
	 */
	public long size;
	public String baseType;

	/**
	 * Lists keep arrival order only within a kind: children bstr, i4, bstr give bstrs two entries
	 * and int32s one.
	 */
	public List variants = new ArrayList();
	public List int8s = new ArrayList();
	public List int16s = new ArrayList();
	public List int32s = new ArrayList();
	public List int64s = new ArrayList();
	public List uint8s = new ArrayList();
	public List uint16s = new ArrayList();
	public List uint32s = new ArrayList();
	public List uint64s = new ArrayList();
	public List float32s = new ArrayList();
	public List float64s = new ArrayList();
	/**
	 * lpstrs, lpwstrs and bstrs all hold StringType, and dates and filetimes both hold
	 * DateTimeType; the list, not the element type, records which name was read.
	 */
	public List lpstrs = new ArrayList();
	public List lpwstrs = new ArrayList();
	public List bstrs = new ArrayList();
	public List dates = new ArrayList();
	public List filetimes = new ArrayList();
	public List bools = new ArrayList();
	public List cys = new ArrayList();
	public List errors = new ArrayList();
	public List clsids = new ArrayList();
	public List cfs = new ArrayList();

	
	/**
	 * Names match exactly and case-sensitively; unmatched names, including int, uint and decimal
	 * that ArrayElement accepts, throw a RuntimeException carrying the name. The new handler is
	 * returned after it is appended.
	 */
	@Override
	public ElementHandler createChild(String localname) {
		
		ElementHandler e;
		if ("variant".equals(localname)) {
			e=new VariantElement();
			variants.add(e);
		} else if("i1".equals(localname)) {
			e=new ByteType();
			int8s.add(e);
		} else if ("i2".equals(localname)) {
			e=new ShortType();
			int16s.add(e);
		} else if ("i4".equals(localname)) {
			e=new IntType();
			int32s.add(e);
		} else if ("i8".equals(localname)) {
			e=new LongType();
			int64s.add(e);
		} else if ("ui1".equals(localname)) {
			e=new UnsignedByteType();
			uint8s.add(e);
		} else if ("ui2".equals(localname)) {
			e=new UnsignedShortType();
			uint16s.add(e);
		} else if ("ui4".equals(localname)) {
			e=new UnsignedIntType();
			uint32s.add(e);
		} else if ("ui8".equals(localname)) {
			e=new UnsignedLongType();
			uint64s.add(e);
		} else if ("r4".equals(localname)) {
			e = new FloatType();
			float32s.add(e);
		} else if ("r8".equals(localname)) {
			e = new DoubleType();
			float64s.add(e);
		} else if ("lpstr".equals(localname)) {
			e = new StringType();
			lpstrs.add(e);
		} else if ("lpwstr".equals(localname)) {
			e = new StringType();
			lpwstrs.add(e);
		} else if ("bstr".equals(localname)) {
			e = new StringType();
			bstrs.add(e);
		} else if ("date".equals(localname)) {
			e = new DateTimeType();
			dates.add(e);
		} else if ("filetime".equals(localname)) {
			e= new DateTimeType();
			filetimes.add(e);
		} else if ("bool".equals(localname)) {
			e = new BooleanType();
			bools.add(e);
		} else if ("cy".equals(localname)) {
			e = new CyValue();
			cys.add(e);
		} else if ("error".equals(localname)) {
			e = new ErrorValue();
			errors.add(e);
		} else if ("clsid".equals(localname)) {
			e = new ClsidValue();
			clsids.add(e);
		} else if ("cf".equals(localname)) {
			e = new CfElement();
			cfs.add(e);
		} else 
			throw new RuntimeException("Element 'CT_Vector' sholdn't have child element '"+localname+"'!");
		
		return e;
	}

	
	/**
	 * baseType is copied first, so a missing baseType fails before size is parsed and leaves size
	 * at 0; a missing or non-numeric size throws NumberFormatException from Long.parseLong.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
		String baseType = attrs.getValue("baseType");
		this.baseType = new String(baseType);
		size = Long.parseLong(attrs.getValue("size"));
		
	}

}
