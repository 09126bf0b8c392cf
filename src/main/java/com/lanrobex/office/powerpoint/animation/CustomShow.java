/*
 * Parses a custom show: its required name and id attributes, and handlers for the slide list and
 * extension list children, each stored in its field by createChild.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_CustomShow
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class CustomShow extends ElementHandler {
	/**
	 * Presentation Slide List.
	 * 
	 * (<code>sldLst</code>)
	 */
	public SlideRelationshipList slideList;
	/**
	 * Custom Show Extension List.
	 * 
	 * (<code>extLst</code>)
	 */
	public ExtensionList extensions;

	/**
	 * Custom Show Name.
	 * 
	 * ( 'name' Attribute )
	 */
	public String name;
	/**
	 * Unique Identifier.
	 * 
	 * ( 'id' Attribute )
	 */
	public long id;

	@Override
	public void readAttributes(Attributes attributes) {
		// name is required: if it is absent, new String(null) throws NullPointerException.
		String nameStr = attributes.getValue("name");
		name = new String(nameStr);
		
		// id must be a decimal number; absent or non-numeric text makes Long.parseLong throw
		// NumberFormatException, after name has already been set.
		String idStr = attributes.getValue("id");
		id = Long.parseLong(idStr);
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler;
		if ("sldLst".equals(name)) {
			slideList = new SlideRelationshipList();
			handler = slideList;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			handler = extensions;
		} else {
			throw new RuntimeException("Element 'CT_CustomShow' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}

}
