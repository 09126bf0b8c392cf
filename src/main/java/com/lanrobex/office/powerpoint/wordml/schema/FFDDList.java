/*
 * Holds a drop-down form field's selected result, its default value and its ordered list entries,
 * all built from child elements; attributes are ignored.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_FFDDList, a drop-down form field.
 */
public class FFDDList extends ElementHandler {
	public DecimalNumber result;
	public DecimalNumber defaultValue;
	public List listEntries;
	
	public FFDDList()
	{
		super();
		listEntries = new ArrayList<StringValue>();
	}
	
	@Override
	public void readAttributes(Attributes atts) {
	}

	@Override
	public ElementHandler createChild(String fullname) {
		ElementHandler ret = null;
		if ("result".equals(fullname)) {
			// "result" and "default" each keep only their last occurrence, while every "listEntry"
			// is appended, so entries keep document order and repeats are kept.
			result =  new DecimalNumber();
			ret = result;
		}
		else if ("default".equals(fullname))
		{
			defaultValue = new DecimalNumber();
			ret = defaultValue;
		}
		else if ("listEntry".equals(fullname))
		{
			ret = new StringValue();
			listEntries.add(ret);
		}
		else {
			throw new RuntimeException("Element 'CT_FFDDList' sholdn't have child element '" + fullname + "'!");
		}
		return ret;
	}

}
