package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * <p>
 * CT_CommentAuthor
 * </p>
 * 
 * @package com.lanrobex.office.powerpoint.ooxml.schema.pml
 */
public class CommentAuthor extends ElementHandler {
	/**
	 * Comment Author Extension List.
	 * 
	 * (<code>extLst</code>)
	 */
	public ExtensionList extensions;

	/**
	 * Author Id.
	 * 
	 * ( 'id' Attribute )
	 */
	public long id;
	/**
	 * Author Name.
	 * 
	 * ( 'name' Attribute )
	 */
	public String name;
	/**
	 * Author Initials.
	 * 
	 * ( 'initials' Attribute )
	 */
	public String initials;
	/**
	 * Last Comment Index.
	 * 
	 * ( 'lastIdx' Attribute )
	 */
	public long lastIndex;
	/**
	 * Color Identifier.
	 * 
	 * ( 'clrIdx' Attribute )
	 */
	public long colorIndex;

	/**
	 * All five attributes are read as required: missing name or initials throws
	 * NullPointerException, missing or non-numeric numbers throw NumberFormatException. Attribute
	 * order in the file does not matter.
	 */
	@Override
	public void readAttributes(Attributes attributes) {
		String idStr = attributes.getValue("id");
		id = Long.parseLong(idStr);
		
		String nameStr = attributes.getValue("name");
		name = new String(nameStr);
		
		String initialsStr = attributes.getValue("initials");
		initials = new String(initialsStr);
		
		String lastIdxStr = attributes.getValue("lastIdx");
		lastIndex = Long.parseLong(lastIdxStr);
		
		String clrIdxStr = attributes.getValue("clrIdx");
		colorIndex = Long.parseLong(clrIdxStr);
	}

	/**
	 * Only extLst is accepted; a repeat replaces the earlier list.
	 */
	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler;
		if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			handler = extensions;
		} else {
			throw new RuntimeException("Element 'CT_CommentAuthor' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}

}
