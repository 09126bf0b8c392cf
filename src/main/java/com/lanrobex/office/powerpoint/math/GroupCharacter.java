/*
 * Handles a group-character math element. Its groupChrPr child becomes a GroupCharacterProperties
 * handler and its e child becomes the base MathArg, each stored in a public field and returned. It
 * reads no attributes and rejects any other child with a RuntimeException.
 */
package com.lanrobex.office.powerpoint.math;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class GroupCharacter extends ElementHandler {

	public GroupCharacterProperties groupCharacterProperties;
	
	public MathArg base;
	
	public GroupCharacter() {
	}

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String xmlns, String tagname) {
		// A second e child replaces the earlier base handler rather than adding to it.
		ElementHandler result = null;
		if ("groupChrPr".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			groupCharacterProperties = new GroupCharacterProperties();
			result = groupCharacterProperties;
		} else if ("e".equals(tagname) && matchesNamespace("http://schemas.openxmlformats.org/officeDocument/2006/math", xmlns)) {
			base = new MathArg();
			result = base;
		} else {
			throw new RuntimeException("Element 'CT_GroupChr' sholdn't have child element '" + tagname + "'!");
		}
		return result;
	}

	@Override
	public ElementHandler createChild(String tagname) {
		return this.createChild(null, tagname);
	}
}
