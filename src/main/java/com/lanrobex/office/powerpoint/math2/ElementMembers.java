/*
 * Pairs a kind attribute with a list of members. The constructor keeps the given list by
 * reference, and the no-arg constructor leaves kind null with an empty member list.
 */
package com.lanrobex.office.powerpoint.math2;

import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;

import java.util.ArrayList;
import java.util.List;

public class ElementMembers {

	private List members = new ArrayList<>();
	
	private ByteArrayAttr kind;

	public ElementMembers() {
		
	}
	
	public ElementMembers(ByteArrayAttr kind, List members) {
		this.kind = kind;
		this.members = members;
	}
	
	public List getMembers() {
		return members;
	}

	public ByteArrayAttr getKind() {
		return kind;
	}

}
