/*
 * Collects ElementMembers items in insertion order; getItems returns the live list.
 */
package com.lanrobex.office.powerpoint.math2;

import java.util.ArrayList;
import java.util.List;

public class ElementList extends AttributeHolder{
	private List items = new ArrayList<>();
	
	public List getItems() {
		return items;
	}
	
	public void addItem(ElementMembers item){
		items.add(item);
	}
	
}
