/*
 * Parses a customer data list: each custData child is appended to customerData as a new
 * CustomerData handler, while a tags child gets a single TagsData handler held in tags.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_CustomerDataList
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class CustomerDataList extends ElementHandler {
	/**
	 * Customer Data.
	 * 
	 * (<code>custData</code>)
	 */
	public List customerData = new ArrayList();
	/**
	 * Tags Location.
	 * 
	 * (<code>tags</code>)
	 */
	public TagsData tags;


	@Override
	public void readAttributes(Attributes attributes) {
	}

	/**
	 * The returned handler is the one just stored, whether it went into the list or the tags
	 * field; a second tags child replaces the first.
	 */
	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler;
		if ("custData".equals(name)) {
			handler = new CustomerData();
			customerData.add(handler);
		} else if ("tags".equals(name)) {
			tags = new TagsData();
			handler = tags;
		} else {
			// Children other than custData and tags throw an unchecked exception.
			throw new RuntimeException("Element 'CT_CustomerDataList' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
