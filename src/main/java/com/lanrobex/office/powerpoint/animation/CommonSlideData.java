/*
 * Parses the data shared by slides: an optional name attribute, plus handlers for the background,
 * shape tree, customer data, controls and extension list children. createChild creates the handler
 * for each name, stores it in its field and returns it. Absent children leave their fields null.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_CommonSlideData
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class CommonSlideData extends ElementHandler {
	/**
	 * Slide Background.
	 * 
	 * (<code>bg</code>)
	 */
	public Background background;
	/**
	 * Shape Tree.
	 * 
	 * (<code>spTree</code>)
	 */
	public GroupShape shapeTree;
	/**
	 * Collection of Customer Data.
	 * 
	 * (<code>custDataLst</code>)
	 */
	public CustomerDataList customData;
	/**
	 * Control List.
	 * 
	 * (<code>controls</code>)
	 */
	public ControlList controls;
	/**
	 * Extension List.
	 * 
	 * (<code>extLst</code>)
	 */
	public ExtensionList extensions;

	/**
	 * Slide Name.
	 * 
	 * ( 'name' Attribute )
	 */
	public String name;


	@Override
	public void readAttributes(Attributes attributes) {
		String nameStr = attributes.getValue("name");
		// name stays null when the attribute is absent, rather than taking any default.
		if (nameStr != null) {
			name = new String(nameStr);
		}
	}

	/**
	 * The parameter name shadows the name field, so inside this method the comparisons use the
	 * child element name, not the slide name.
	 */
	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler;
		if ("bg".equals(name)) {
			background = new Background();
			handler = background;
		} else if ("spTree".equals(name)) {
			shapeTree = new GroupShape();
			handler = shapeTree;
		} else if ("custDataLst".equals(name)) {
			customData = new CustomerDataList();
			handler = customData;
		} else if ("controls".equals(name)) {
			controls = new ControlList();
			handler = controls;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			handler = extensions;
		} else {
			// Any child outside the five recognised names throws an unchecked exception naming it.
			throw new RuntimeException("Element 'CT_CommonSlideData' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}

}
